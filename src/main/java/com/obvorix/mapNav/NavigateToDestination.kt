/*
 * Drives a route-preview screen. On creation it launches a coroutine that looks up addresses for
 * the shared start and destination, and it also requests a driving route whose distance and
 * duration fill the bottom sheet. Picking walking or cycling stores the profile and requests a
 * route again. A search typed into etTo shows the progress dialog and hands the text to
 * findLocation. Both ends are read from ConstantsUtils on every request rather than copied. The
 * start button invokes InitNavigationReference, and initNavigation opens NavigationViewActivity.
 */
package com.obvorix.mapNav

import android.app.Dialog
import android.content.Intent
import android.location.Address
import android.os.Bundle
import android.util.Log
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.mapbox.api.directions.v5.DirectionsCriteria
import com.mapbox.api.directions.v5.MapboxDirections
import com.mapbox.api.directions.v5.models.DirectionsResponse
import com.mapbox.geojson.Point
import com.obvorix.R
import com.obvorix.databinding.ActivityNavigateToDestinationBinding
import com.obvorix.databinding.DialogProgressBinding
import com.obvorix.mapUtils.ConstantsUtils
import com.obvorix.ui.activities.NavigationViewActivity
import com.obvorix.utils.Utils
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Shows the start (ConstantsUtils.locationStart) and the destination (ConstantsUtils.locationDestination) by
 * their addresses, the route between them for the chosen profile with its distance and duration, and starts
 * the trip. A typed destination is looked up and routed to in turn.
 */
open class NavigateToDestination : AppCompatActivity() {
    lateinit var binding: ActivityNavigateToDestinationBinding
    var progressDialog: Dialog? = null
    private var profile = DirectionsCriteria.PROFILE_DRIVING
    /**
     * Passed to each launch below, so an exception thrown in those coroutines is logged under
     * "MapInformation" instead of reaching the thread's default handler. A null message logs as
     * "null".
     */
    private val handler = CoroutineExceptionHandler { _, exception ->
        Log.d("MapInformation", exception.message.toString())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNavigateToDestinationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Utils.logEvent("NavigateToDestination_onCreate")
        progressDialog = Dialog(this).apply {
            setContentView(DialogProgressBinding.inflate(layoutInflater).root)
            // Not cancelable, so neither back nor an outside tap dismisses it; only a dismiss call
            // in code does.
            setCancelable(false)
        }
        onBackPressedDispatcher.addCallback(this) { BackPressFinishAction(this@NavigateToDestination).invoke() }
        binding.toggleBtn.setOnClickListener { FinishActivityAction(this).invoke() }
        binding.bottomSheet.cancel.setOnClickListener { FinishActivityAction(this).invoke() }
        binding.bottomSheet.startNavigationButton.setOnClickListener { InitNavigationReference(this).invoke() }
        binding.bottomSheet.routeOptionsGroup.setOnCheckedChangeListener { _, checkedId ->
            profile = when (checkedId) {
                R.id.option_walking -> DirectionsCriteria.PROFILE_WALKING
                R.id.option_cycling -> DirectionsCriteria.PROFILE_CYCLING
                else -> DirectionsCriteria.PROFILE_DRIVING
            }
            findRoute(destinationPoint(), profile)
        }
        binding.etTo.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH && binding.etTo.text.isNotEmpty()) {
                progressDialog?.show()
                lifecycleScope.launch(handler) {
                    findLocation(this@NavigateToDestination, Ref.ObjectRef<List<Address>>(), binding.etTo.text.toString())
                }
            }
            // Returning true consumes every editor action, not only search. Pressing search with
            // an empty field does nothing.
            true
        }
        lifecycleScope.launch(handler) {
            findAddressStart(this@NavigateToDestination, Ref.ObjectRef(), ConstantsUtils.locationStart)
            findAddressDestin(this@NavigateToDestination, Ref.ObjectRef(), ConstantsUtils.locationDestination)
        }
        findRoute(destinationPoint(), profile)
    }

    /**
     * Built on each call, so a destination changed in ConstantsUtils after onCreate is used by the
     * next findRoute. Longitude comes first.
     */
    private fun destinationPoint(): Point = Point.fromLngLat(
        ConstantsUtils.locationDestination.placeLongitude, ConstantsUtils.locationDestination.placeLatitude
    )

    /** Asks Mapbox's directions API for a route from the start to [destination] and shows its distance and duration. */
    fun findRoute(destination: Point, profile: String) {
        val origin = Point.fromLngLat(ConstantsUtils.locationStart.placeLongitude, ConstantsUtils.locationStart.placeLatitude)
        MapboxDirections.builder()
            .accessToken(getString(R.string.mapbox_access_token))
            .baseUrl(ConstantsUtils.mapboxBaseUrl)
            .origin(origin)
            .destination(destination)
            .profile(profile)
            .build()
            .enqueueCall(object : Callback<DirectionsResponse> {
                override fun onResponse(call: Call<DirectionsResponse>, response: Response<DirectionsResponse>) {
                    // A null body, as an HTTP error response has, or an empty route list returns
                    // silently and leaves the previous figures shown. Only a transport failure
                    // reaches onFailure.
                    val route = response.body()?.routes()?.firstOrNull() ?: return
                    runOnUiThread {
                        // Mapbox reports metres and seconds: 12345.0 m gives "12.3 km", and 1530 s
                        // gives 25.5 min, which roundToInt makes 26. String.format uses the
                        // default locale, so the decimal mark may be a comma.
                        binding.bottomSheet.txtDistance.text = String.format("%.1f km", route.distance() / 1000)
                        binding.bottomSheet.txtDuration.text = "${(route.duration() / 60).roundToInt()} min"
                    }
                }

                override fun onFailure(call: Call<DirectionsResponse>, t: Throwable) {
                    runOnUiThread { Toast.makeText(this@NavigateToDestination, "Unstable Internet", Toast.LENGTH_SHORT).show() }
                }
            })
    }

    /** Starts the trip on the navigation view. */
    fun initNavigation() {
        // No extras are sent and this activity is not finished, so backing out of navigation
        // returns here.
        startActivity(Intent(this, NavigationViewActivity::class.java))
    }
}
