/*
 * Searches for points of interest that match a category query near a start position and lists them
 * with their distances. onViewCreated sets the title from the query, then checks network and GPS
 * before anything else. getNearbyPlaces picks the start: the stored ConstantsUtils.locationStart,
 * or the device's last known location. performAllFunctionality reverse-geocodes that start, asks
 * Mapbox geocoding for nearby POIs and fills placeList and the adapter, and tapping an entry leads
 * to NavigateToDestination. State is shared through ConstantsUtils and the activity-scoped
 * MySharedViewModel, and onAttach must have stored the activity before onCreateView runs.
 */
package com.obvorix.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.mapbox.api.geocoding.v5.MapboxGeocoding
import com.mapbox.api.geocoding.v5.models.CarmenFeature
import com.mapbox.api.geocoding.v5.models.GeocodingResponse
import com.mapbox.geojson.Point
import com.obvorix.databinding.FragmentCategoriesSearchBinding
import com.obvorix.extenstions.Extensions
import com.obvorix.livedatamodel.MySharedViewModel
import com.obvorix.mapNav.NavigateToDestination
import com.obvorix.mapUtils.ConstantsUtils
import com.obvorix.mapUtils.LocationHandler
import com.obvorix.models.categoriesSearch.NearbyLocationData
import com.obvorix.ui.activities.MainActivity
import com.obvorix.ui.adapters.CategoriesSearchAdapter
import com.obvorix.utils.AdsHelper
import com.obvorix.utils.Utils
import com.obvorix.R
import java.io.IOException
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CategoriesSearchFragment : Fragment() {
    /**
     * Set in onAttach only when the context is an Activity. onCreateView and later steps read it,
     * and it is also cast to MainActivity for ads and to ViewModelStoreOwner.
     */
    lateinit var activity: Activity
    lateinit var binding: FragmentCategoriesSearchBinding
    private lateinit var geocoder: Geocoder
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    /**
     * Centre of the current search. performAllFunctionality writes it before the bounding box and
     * distances are computed from it.
     */
    var currentLatide = 0.0
    var currentLongitude = 0.0
    /**
     * Overwritten for each result that has a centre, so after a search it holds the last added
     * place.
     */
    var targetLatitude = 0.0
    var targetLongitude = 0.0
    private var fromPlaceAddress = ""
    private var toPlaceAccess= ""
    /**
     * Collects results for the adapter. Only this class can reach it, and nothing here clears it,
     * so it keeps growing for the life of the fragment instance.
     */
    private val placeList = mutableListOf<NearbyLocationData>()
    /**
     * Holds every place tapped so far, in tap order; the whole list is handed to the view model on
     * each tap.
     */
    val itemData = mutableListOf<NearbyLocationData>()
     /**
      * Returns the live list itself, so the adapter and the click handler see the same entries
      * this class adds.
      */
     fun getPlaceList():MutableList<NearbyLocationData> = placeList
    lateinit var adapter: CategoriesSearchAdapter
    lateinit var viewModel : MySharedViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            this.activity = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCategoriesSearchBinding.inflate(layoutInflater)
        Utils.logEvent("CategoriesSearch_onCreate")
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(activity)
        geocoder = Geocoder(activity, Locale.getDefault())
        // The provider is keyed on the activity, so every fragment using the same activity gets
        // this same view model instance.
        viewModel = ViewModelProvider(activity as ViewModelStoreOwner)[MySharedViewModel::class.java]

        binding.toggleBtn.setOnClickListener {
            // Leaving the screen waits for the interstitial flow to finish before the back stack
            // is popped.
            AdsHelper.showInterstitialAd(this@CategoriesSearchFragment,activity as MainActivity){
                findNavController().popBackStack()
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The "QUERY" argument is required; if it is missing, the !! throws when the view is
        // created.
        val query = arguments?.getString("QUERY")!!
        // Two query values get their own titles; any other value shows "Nearby " plus the raw
        // query, e.g. "Hospital" gives "Nearby Hospital". The search itself always uses the
        // unchanged query.
        if (query == "SUPERMARKET") {
            binding.toolbarTitle.text = "Nearby Shopping Mall"
        } else if(query =="Dry Fruit") {
            binding.toolbarTitle.text = "Nearby Dates Shop"
        } else {
            binding.toolbarTitle.text = "Nearby $query"
        }
        // The network is checked first, then GPS. Each failed check shows its own placeholder, and
        // no search is made.
        if (Extensions.isNetworkConnected(activity)){
            if (LocationHandler.isGpsEnabled(activity)) {
                getNearbyPlaces(query)
            }else{
                binding.progress.visibility  = View.GONE
                binding.placeholderLayout.visibility  = View.VISIBLE
                binding.placeholderImage.setImageResource(R.drawable.no_loc_available)
                binding.placeholderText.text  = "No Location Available"
            }
        }else{
            binding.progress.visibility  = View.GONE
            binding.placeholderLayout.visibility  = View.VISIBLE
            binding.placeholderImage.setImageResource(R.drawable.no_internet_available)
            binding.placeholderText.text  = "No Internet Available"
        }
    }

    private fun getNearbyPlaces(query:String) {
        // A zero in either coordinate counts as no stored start. A stored start at latitude 0.0 or
        // longitude 0.0 therefore also falls back to the device location.
        if (ConstantsUtils.locationStart.placeLatitude == 0.0 || ConstantsUtils.locationStart.placeLongitude  == 0.0){
            // lastLocation can yield null when the device has no cached fix; that case shows the
            // no-location placeholder.
            val locationTask = fusedLocationProviderClient.lastLocation
            locationTask.addOnSuccessListener { location ->
                if (location != null){
                    // performAllFunctionality suspends, so it needs a coroutine; lifecycleScope
                    // ties that coroutine to the fragment.
                    lifecycleScope.launch { performAllFunctionality(query, location.latitude,location.longitude) }
                }else{
                    Log.d("LOCATION_SERVICE","Current location is null")
                    binding.progress.visibility  = View.GONE
                    binding.placeholderLayout.visibility  = View.VISIBLE
                    binding.placeholderImage.setImageResource(R.drawable.no_loc_available)
                    binding.placeholderText.text  = "No Location Available"
                }
            }
        }else{
            Utils.logEvent("getNearbyPlaces")
            lifecycleScope.launch { performAllFunctionality(query, ConstantsUtils.locationStart.placeLatitude,ConstantsUtils.locationStart.placeLongitude) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Utils.logEvent("CategoriesSearch_onDestroy")
    }

    private var job: Job? = null
    /**
     * Runs the reverse geocode and then starts the POI search in its own coroutine. It returns as
     * soon as that search is launched, without waiting for results.
     */
    private suspend fun performAllFunctionality(query:String,placeLatitude:Double,placeLongitude:Double){
        val results =  mutableListOf<Any>()
        // The lookup asks for at most one address, off the main thread. On IOException the
        // placeholder is shown but an empty list is returned, so the search below still runs around
        // the coordinates passed in.
        val addresses = try {
            // A null result counts as no address.
            withContext(Dispatchers.IO) { geocoder.getFromLocation(placeLatitude, placeLongitude, 1) } ?: emptyList()
        } catch (e: IOException) {
            Log.e("GeocodingError", "Geocoding failed: ${e.message}")
            binding.progress.visibility  = View.GONE
            binding.placeholderLayout.visibility  = View.VISIBLE
            binding.placeholderImage.setImageResource(R.drawable.no_internet_available)
            binding.placeholderText.text  = "Internet Unstable"
            emptyList()
        }
        // The caller's coordinates stay the search centre unless the reverse geocode finds an
        // address.
        currentLatide = placeLatitude
        currentLongitude = placeLongitude
        if (addresses.isNotEmpty()) {
            val address = addresses[0]
            // getAddressLine(0) may be null. fromPlaceAddress stores it as an empty string, while
            // the edit text receives the raw value.
            val fullAddress = address.getAddressLine(0)
            // With an address, the search centre is the geocoded address's own position.
            currentLatide = addresses[0].latitude
            currentLongitude = addresses[0].longitude
            fromPlaceAddress = fullAddress.orEmpty()
            binding.editText.setText(fullAddress)
            Log.d("LOCATION_SERVICE", "CURRENT LOCATION NAME->: $fullAddress")
        }

        // The box spans 15 km each way from the centre. A degree of latitude is taken as about 111
        // km, so latDegrees ≈ 0.135.
        val radiusInKilometers = 15.0
        val latDegrees = radiusInKilometers / 111.0
        // Longitude degrees shrink with cos(latitude). At latitude 60, cos is 0.5, so lonDegrees ≈
        // 15 / 55.5 ≈ 0.270.
        val lonDegrees = radiusInKilometers / (111.0 * cos(Math.toRadians(currentLatide)))

        // Point.fromLngLat takes longitude first, then latitude.
        val southwest = Point.fromLngLat(currentLongitude - lonDegrees, currentLatide - latDegrees)
        val northeast = Point.fromLngLat(currentLongitude + lonDegrees, currentLatide + latDegrees)
        // Asks only for POIs inside the box, up to 10, with fuzzy matching. The proximity point is
        // the same centre, so results near it are favoured.
        val geocoding = MapboxGeocoding.builder()
            .accessToken(getString(R.string.mapbox_access_token))
            .baseUrl(ConstantsUtils.mapboxBaseUrl)
            .query(query)
            .bbox(southwest, northeast)
            .limit(10)
            .geocodingTypes("poi")
            .fuzzyMatch(true)
            .proximity(Point.fromLngLat(currentLongitude, currentLatide))
            .build()
         // This scope is not bound to the fragment's lifecycle, so the search and its UI updates
         // go on after performAllFunctionality has returned.
         CoroutineScope(Dispatchers.Main).launch {
            try {
                // The timeout waits for the answer: the block ends when a callback runs.
                withTimeout(10000) { suspendCancellableCoroutine<Unit> { answered ->
                    geocoding.enqueueCall(object : Callback<GeocodingResponse> {
                        override fun onResponse(call: Call<GeocodingResponse>, response: Response<GeocodingResponse>) {
                            // Resuming first ends the 10-second timeout as soon as any answer
                            // arrives, before the response is processed.
                            answered.resume(Unit)
                            if (response.isSuccessful) {
                                val geocodingResponse = response.body()
                                val features: List<CarmenFeature>? = geocodingResponse?.features()
                                Log.d("LOCATION_SERVICE", "RESULTS->: $features")

                                // An empty feature list shows the "No Record Found" placeholder.
                                if (features!!.isNotEmpty()) {
                                    // At most 20 features are walked.
                                    val numResults = features.size.coerceAtMost(20)
                                    for (i in 0 until numResults) {
                                        val feature = features[i]
                                        val placeNames = feature.placeName()
                                        val name = feature.text()
                                        val address = feature.address() ?: "Address not available"
                                        val loc = feature.center()
                                        // A feature without a centre is skipped and adds no entry.
                                        if (loc != null && loc.coordinates().isNotEmpty()){
                                            targetLongitude = loc.longitude()
                                            targetLatitude =  loc.latitude()
                                            val newFromLatLong = Point.fromLngLat(currentLongitude, currentLatide)
                                            val newToLatLong = Point.fromLngLat(targetLongitude, targetLatitude)
                                            // Straight-line distance in kilometres from the search
                                            // centre, not a route length.
                                            val distance = calculateDistance(newFromLatLong,newToLatLong)
                                            // Keeps one decimal in the default locale, e.g. 3.456
                                            // gives "3.5"; some locales use a comma instead of a
                                            // point.
                                            val formattedDistance = String.format("%.1f", distance)
                                            Log.d("LOCATION_SERVICE", "PLACES->: ${name}")
                                            Log.d("LOCATION_SERVICE", "PLACE NAME->: ${placeNames}")
                                            Log.d("LOCATION_SERVICE", "ADDRESS->: ${address}")
                                            Log.d("LOCATION_SERVICE", "DISTANCE->: $formattedDistance kms")
                                            Log.d("LOCATION_SERVICE", "LATLONG->: LAT:${feature.center()!!.latitude()}\n LONG:${feature.center()!!.longitude()}")
                                            // placeNames.toString() gives the text "null" when
                                            // placeName() is null, while the third argument falls
                                            // back to "No place name".
                                            getPlaceList().add(
                                                NearbyLocationData(

                                                    feature.text() ?: "No text",
                                                    placeNames.toString(),
                                                    feature.placeName() ?: "No place name",
                                                    formattedDistance,
                                                    currentLatide,
                                                    currentLongitude,
                                                    targetLatitude,
                                                    targetLongitude

                                                )
                                            )
                                            // The adapter is rebuilt and attached after each added
                                            // place, so the list redraws with all places gathered
                                            // so far.
                                            if (getPlaceList().isNotEmpty()) {

                                                // The callback's position indexes placeList, the
                                                // same list the adapter shows.
                                                adapter = CategoriesSearchAdapter(activity,getPlaceList()) { position ->
                                                    val currentData = getPlaceList()[position]

                                                    // Update the itemData with the current data
                                                    itemData.add(
                                                        NearbyLocationData(
                                                            currentData.placeName,
                                                            currentData.placeAddress,
                                                            currentData.targetPlaceAddress,
                                                            currentData.placeDistance,
                                                            currentData.fromLatitude,
                                                            currentData.fromLongitude,
                                                            currentData.toLatitude,
                                                            currentData.toLongitude,
                                                        )
                                                    )

                                                    // The view model receives every place tapped so far,
                                                    // not only the latest one.
                                                    viewModel.setData(itemData)
                                                    AdsHelper.showInterstitialAd(this@CategoriesSearchFragment,activity as MainActivity){
                                                        // The destination is written to the shared
                                                        // ConstantsUtils only after the ad flow finishes,
                                                        // just before NavigateToDestination is started.
                                                        ConstantsUtils.locationDestination.placeLongitude = currentData.toLongitude
                                                        ConstantsUtils.locationDestination.placeLatitude = currentData.toLatitude
                                                        startActivity(
                                                            Intent(
                                                                activity,
                                                                NavigateToDestination::class.java
                                                            )
                                                        )
                                                    }
                                                }
                                                binding.progress.visibility  = View.GONE
                                                binding.recyclerView.layoutManager =
                                                    LinearLayoutManager(activity)
                                                binding.recyclerView.adapter = adapter
                                            } else {
                                                binding.progress.visibility  = View.VISIBLE
                                                binding.placeholderLayout.visibility  = View.VISIBLE
                                            }
                                            Log.d("LOCATION_SERVICE", "GEOMETRY->->" + feature.geometry())
                                        }

                                    }

                                } else {
                                    binding.progress.visibility  = View.GONE
                                    binding.placeholderLayout.visibility  = View.VISIBLE
                                    binding.placeholderImage.setImageResource(com.app.glow.R.drawable.no_data_available)
                                    binding.placeholderText.text  = "No Record Found"
                                }
                            } else {
                                // An unsuccessful HTTP response only changes the text; the
                                // placeholder image stays as it was.
                                binding.progress.visibility  = View.GONE
                                binding.placeholderLayout.visibility  = View.VISIBLE
                                binding.placeholderText.text  = "An error occurred. Please try again."
                            }
                        }

                        // A transport failure resumes the waiting coroutine as well, so the
                        // timeout below does not fire for it.
                        override fun onFailure(call: Call<GeocodingResponse>, t: Throwable) {
                            answered.resume(Unit)
                            // Handle failure
                            Log.d("LOCATION_SERVICE", "onFailure: ${t.message}")
                            binding.progress.visibility  = View.GONE
                            binding.placeholderLayout.visibility  = View.VISIBLE
                            binding.placeholderImage.setImageResource(R.drawable.no_internet_available)
                            binding.placeholderText.text  = "No Internet Available"
                        }
                    })
                } }
            } catch (e: TimeoutCancellationException){
                Log.d("LOCATION_SERVICE", "Request timed out.")
                binding.progress.visibility  = View.GONE
                Toast.makeText(activity, "Request timeout. Please try again.", Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                // Handle other exceptions
                Log.d("LOCATION_SERVICE", "Request failed: ${e.message}")
                binding.progress.visibility  = View.GONE
                Toast.makeText(activity, "An error occurred. Please try again.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun getPlaces(query: String){
    }

    private fun searchLocation(query: String) {
        try {
            if (Build.VERSION.SDK_INT >= 33) {
                geocoder.getFromLocationName(query, 1) { address ->
                    try {
                        if (address.isNotEmpty()) {
                            // on below line we are extracting the latitude and longitude
                            val location = address[0]
                            currentLatide = location.latitude
                            currentLongitude = location.longitude
                        } else {
                            // toast message to display if the location is not found.
                            Toast.makeText(
                                activity,
                                "Please search a valid place name.",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } catch (e: Exception) {
                        Log.e("LOCATION-SERVICE", "searchPlaceToMark:" + e.message + " ")
                    }
                }
            } else {
                // on below line we are creating a new variable for address list
                val addressList = geocoder.getFromLocationName(query, 1)
                try {
                    if (addressList!!.isNotEmpty()) {
                        val address = addressList[0]
                    } else {
                        // toast message to display if the location is not found.
                        Toast.makeText(activity, "Please Search a valid place name.", Toast.LENGTH_SHORT)
                            .show()
                    }
                } catch (e: Exception) {
                    Log.e("LOCATION-SERVICE", "searchPlaceToMark:" + e.message + " ")
                }
            }
        } catch (e: Exception) {
            Log.e("LOCATION-SERVICE", "searchPlaceToMark:" + e.message + " ")

        }
    }


    /**
     * Great-circle distance in kilometres by the haversine formula, with a 6371 km sphere. An
     * analytics event is logged on each call, once per listed place. Example: two points one
     * degree of latitude apart on the same meridian give latDiff ≈ 0.017453 rad, a ≈ 7.615e-5 and
     * c ≈ 0.017453, so the distance is about 111.19 km.
     */
    fun calculateDistance( point1: Point, point2: Point): Double {
        Utils.logEvent("calculateDistance")
// Radius of the Earth in kms
        val earthRadius = 6371
        val lat1 = point1.latitude()
        val lon1 = point1.longitude()
        val lat2 = point2.latitude()
        val lon2 = point2.longitude()

// Haversine formula to calculate the distance between two points on a sphere
        val latDiff = Math.toRadians(lat2 - lat1)
        val lonDiff = Math.toRadians(lon2 - lon1)
        // a is the square of half the chord length between the points on a unit sphere, so it
        // stays between 0 and 1.
        val a =
            sin(latDiff / 2) * sin(latDiff / 2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(
                lonDiff / 2
            ) * sin(lonDiff / 2)
        // atan2 turns a into the central angle in radians; multiplying by the radius gives the arc
        // length.
        val c = 2 * atan2(sqrt(a), sqrt(1 - a))
        val distance = earthRadius * c

        return distance
    }
}
