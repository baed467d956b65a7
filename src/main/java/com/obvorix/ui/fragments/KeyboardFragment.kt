/*
 * Provides a destination search screen: typed text is geocoded, saved as a place and handed to
 * NavigateToDestination, while a list of saved places offers one-tap navigation or deletion. Both
 * the keyboard search action and the search button go through startMapActivity to findLocation,
 * which geocodes off the main thread, then moveToDirection stores the place and starts navigation.
 * One progress dialog, built in onCreateView, is shown when a lookup starts and dismissed on
 * success, on no match, on an exception and when the view is destroyed. Destinations are also
 * written into the shared ConstantsUtils.locationDestination. On creation the fragment checks
 * location permission and GPS, asking for the permission or opening location settings when either
 * is missing.
 */
package com.obvorix.ui.fragments

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.obvorix.databinding.DialogProgressBinding
import com.obvorix.databinding.FragmentKeyboardBinding
import com.obvorix.mapNav.NavigateToDestination
import com.obvorix.mapUtils.ConstantsUtils
import com.obvorix.mapUtils.LocationHandler
import com.obvorix.mapUtils.MapLocation
import com.obvorix.mapUtils.ScreenUtils.getScreenHeight
import com.obvorix.mapUtils.ScreenUtils.getScreenWidth
import com.obvorix.mapUtils.SharedPreferencesHelper
import com.obvorix.models.Place
import com.obvorix.ui.activities.MainActivity
import com.obvorix.ui.adapters.PlaceAdapter
import com.obvorix.utils.AdsHelper
import com.obvorix.utils.Prefs
import com.obvorix.utils.Utils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.chromium.base.ThreadUtils

/**
 * The host must be MainActivity, because the toggle button and onDestroy both cast activity to it.
 */
class KeyboardFragment : Fragment() {
    private var progressDialog: Dialog? = null
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var binding: FragmentKeyboardBinding
    /**
     * Shared by every coroutine the fragment starts. Any uncaught failure is logged under
     * MapInformation, and the progress dialog is closed on the UI thread so it cannot stay on
     * screen after an error.
     */
    private val handler = CoroutineExceptionHandler { _, exception ->
        Log.d("MapInformation", exception.message.toString())
        ThreadUtils.runOnUiThread {
            progressDialog?.dismiss()
        }
    }
    var isRouteFetched: Boolean = false
    /**
     * Set only by findAddress: it gets the first address line of a reverse geocode, or "Unknown
     * Place" when that line is null. An empty result keeps the previous value.
     */
    private var myCurrentAddress: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentKeyboardBinding.inflate(layoutInflater)
        Utils.logEvent("Keyboard_onCreate")
        // Fills the saved-place list at creation; onResume fills it again.
        loadPlaces()
        // There are three outcomes. With permission and GPS on, the location fetch runs after a
        // delay. With permission but GPS off, system location settings open. Without permission, a
        // request is made, and its answer is handled in onRequestPermissionsResult under the same
        // request code.
        if (LocationHandler.isLocationApproved(activity)) {
            // Location permission is already granted
            if (LocationHandler.isGpsEnabled(activity)) {
                // GPS is enabled, get current location
                Handler(Looper.getMainLooper()).postDelayed({
                    // Posted to the main looper, so this runs 300 ms later rather than during view
                    // creation.
                    getCurrentLocation()
                }, 300)

            } else {
                // A failure to start the settings screen, such as no activity handling the intent,
                // is swallowed so the view is still returned.
                try {
                    // GPS is not enabled, open the location settings
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    startActivity(intent)
                } catch (_: Exception) {

                }
            }
        } else {
            // Request location permission
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                LocationHandler.LOCATION_PERMISSION
            )
        }

        binding.toggleBtn.setOnClickListener {
            // The back navigation runs only when AdsHelper invokes the callback, so leaving the
            // screen waits on the ad flow.
            AdsHelper.showInterstitialAd(this, activity as MainActivity, callBack = {
                findNavController().popBackStack()
            })
        }

        // Every editor action is consumed by returning true. Only IME_ACTION_SEARCH with non-empty
        // text starts a lookup, and only this path sets the from_keybord flag; the search button
        // does not.
        binding.editText.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if(binding.editText.text.isNotEmpty()){
                    Prefs.set("from_keybord", true)
                    startMapActivity(binding.editText.text.toString())
                }
                true
            } else {
                true
            }
        }

        binding.editText.addTextChangedListener ( object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        // Must run before any search can fire, since every show and dismiss goes through
        // progressDialog.
        initProgressDialog()
        binding.btnSearch.setOnClickListener{
            // Blank text does nothing and shows no message.
            if(binding.editText.text.isNotEmpty()){
                startMapActivity(binding.editText.text.toString())
            }
        }


        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        Utils.logEvent("Keyboard_onDestroy")
        (activity as MainActivity).binding.bottomNavigation.isVisible = true
    }
    override fun onResume() {
        super.onResume()
        // Focusing the field and asking the input method manager for the soft keyboard on every
        // resume opens the keyboard straight away. The list is reloaded so places saved or deleted
        // elsewhere appear.
        binding.editText.requestFocus()
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.editText, 0)
        loadPlaces()
    }



    private fun startMapActivity(value: String) {
        // Only logs and delegates; the navigation activity is started later by moveToDirection,
        // and only if geocoding finds a match.
        Utils.logEvent("Keyboard_StartMap")
        findLocation(value)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A search still running ends with the view; its dialog must not outlive the window.
        progressDialog?.dismiss()
    }

    /**
     * Builds an untitled dialog with a transparent window that cannot be cancelled by back or an
     * outside touch, so code must dismiss it on every path. The card is sized to 90% of screen
     * width and 10% of height, e.g. 432 x 192 px on a 480 x 1920 screen.
     */
    private fun initProgressDialog() {
        progressDialog = Dialog(requireContext())
        val dialogBinding = DialogProgressBinding.inflate(LayoutInflater.from(requireContext()))
        progressDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        progressDialog?.setContentView(dialogBinding.root)
        progressDialog?.setCanceledOnTouchOutside(false)
        progressDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        progressDialog?.setCancelable(false)
        dialogBinding.progressCard.requestLayout()
        dialogBinding.progressCard.layoutParams.width =
            (activity.getScreenWidth() * 0.9).toInt()
        dialogBinding.progressCard.layoutParams.height =
            (activity.getScreenHeight() * 0.1).toInt()
    }

    /**
     * Name and address both take the typed query. The place is saved before NavigateToDestination
     * starts.
     */
    private fun moveToDirection(longitude: Double, latitude: Double) {
        // Posting the dismiss to the UI thread keeps it valid whichever thread calls this method.
        ThreadUtils.runOnUiThread {
            progressDialog?.dismiss()
        }
        // The field is read at this moment, so text edited while geocoding ran becomes the saved
        // name, not the query that was looked up.
        val place = Place(
            name = binding.editText.text.toString(),
            address = binding.editText.text.toString(),
            lat = latitude,
            lng = longitude
        )
        SharedPreferencesHelper.savePlace(requireContext(),place)
        startActivity(Intent(activity, NavigateToDestination::class.java))
    }

    /**
     * Reverse-geocodes mLoc to at most one result on the IO dispatcher. It runs in a standalone
     * scope that is not tied to the view lifecycle. The dialog is shown before the lookup and
     * dismissed after it, whatever the outcome.
     */
    private fun findAddress(mLoc: MapLocation) {
        var addresses: List<Address> = ArrayList()
        ThreadUtils.runOnUiThread {
            progressDialog?.show()
        }
        CoroutineScope(Dispatchers.Main + handler).launch {
            // Reverse geocode the location in the background
            val findAddressesJob = async(Dispatchers.IO + handler) {
                addresses = Geocoder(requireContext())
                    .getFromLocation(mLoc.placeLatitude, mLoc.placeLongitude, 1) ?: emptyList()
            }
            // Awaiting before reading addresses ensures the IO block's assignment has finished. A
            // geocoder error goes to handler, which closes the dialog.
            findAddressesJob.await()
            ThreadUtils.runOnUiThread {
                progressDialog?.dismiss()
            }

            try {
                if (!addresses.isEmpty()) {
                    val address = addresses[0].getAddressLine(0) // Use getAddressLine to get full address
                    if (address != null) {
                        myCurrentAddress = address
                        ThreadUtils.runOnUiThread {
                        }
                    } else {
                        myCurrentAddress = "Unknown Place"
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    private fun findLocation(endAddress: String) {
        var startResponses: List<Address> = ArrayList()
        var endResponses: List<Address> = ArrayList()

        ThreadUtils.runOnUiThread {
            progressDialog?.show()
        }

        // Runs in the view lifecycle scope, so a search still in progress is cancelled when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(handler) {
            try {
                Log.d("MapInformation", "Addresses are equals")

                // Geocode the destination in the background
                val endAddressJob = async(Dispatchers.IO + handler) {
                    endResponses = Geocoder(requireContext())
                        .getFromLocationName(endAddress, 1) ?: emptyList()
                }
                // await rethrows any geocoder failure, such as an IOException when no network is
                // available, into the catch below.
                endAddressJob.await()

                // Once the destination result is available
                if (!endResponses.isEmpty()) {
                    Log.d("MapInformation", "Both Response are ready")
                    // The match is written into the shared destination before moveToDirection also
                    // saves it as a place.
                    ConstantsUtils.locationDestination.placeLatitude = endResponses[0].latitude
                    ConstantsUtils.locationDestination.placeLongitude = endResponses[0].longitude

                    Log.d(
                        "MapInformation",
                        "End Address: ${endResponses[0].getAddressLine(0)}"
                    )
                    // Longitude goes first to match moveToDirection's parameter order.
                    moveToDirection(endResponses[0].longitude, endResponses[0].latitude)
                } else {
                    Log.d("MapInformation", "Both Response not ready")
                    ThreadUtils.runOnUiThread {
                        progressDialog?.dismiss()
                    }
                }

            } catch (e: Exception) {
                Log.d("MapInformation", e.message.toString())
                ThreadUtils.runOnUiThread {
                    progressDialog?.dismiss()
                }
            }
        }
    }

    private fun getCurrentLocation(){
        // fusedLocationClient is lateinit and is assigned only here, so it must not be read before
        // this method has run.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        val location = fusedLocationClient.lastLocation
        location.addOnSuccessListener {
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the request code sent from onCreateView is handled. An empty grantResults, which
        // Android returns when the request is interrupted, counts as not granted and does nothing.
        if (LocationHandler.LOCATION_PERMISSION == requestCode) {
            // This try swallows a failure to open location settings, as in onCreateView.
            try {
                    // Permission granted
                    if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        if (LocationHandler.isGpsEnabled(activity)) {
                            // GPS is enabled, get current location
                            Handler(Looper.getMainLooper()).postDelayed({
                                getCurrentLocation()
                            }, 300)

                        } else {
                            // GPS is not enabled, open the location settings
                            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                            startActivity(intent)
                        }
                    }

            } catch (_: Exception) {
            }
        }
    }

    /**
     * A new adapter is built on every call rather than the existing one being updated. Deleting a
     * place calls loadPlaces again, which rebuilds the list from SharedPreferences. Clicking a
     * place sets the shared destination and opens NavigateToDestination without saving it again,
     * because it is already stored.
     */
    private fun loadPlaces() {
        val places = SharedPreferencesHelper.getPlaces(requireContext())
        val placeAdapter = PlaceAdapter(
            places = places,
            onDelete = { place ->
                SharedPreferencesHelper.deletePlace(requireContext(),place)
                loadPlaces() // Refresh the list after deletion
            },
            onClick = { place ->
                ConstantsUtils.locationDestination.placeLatitude = place.lat
                ConstantsUtils.locationDestination.placeLongitude = place.lng
                val intent = Intent(activity, NavigateToDestination::class.java)
                startActivity(intent)
            }
        )

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = placeAdapter
    }
}
