/*
 * Shows a Qibla compass screen: orientation sensor readings rotate a dial image and a needle that
 * points toward fixed Kaaba coordinates, measured from the last location posted to
 * Utils.updateLocation. The fragment registers itself as the sensor listener in setupCompass,
 * which runs at view creation, on each location update and in onResume, and it unregisters in
 * onPause and onDestroy. Needle angles are computed only after a location has arrived. Around the
 * compass it wires a skin carousel, a date picker, an expanding search bar, and category cards
 * that open other screens behind interstitial ads and location-permission checks. Every navigation
 * first hides the host activity's bottom navigation, so it needs mainActivity to be set by
 * onAttach or setActivity.
 */
package com.obvorix.ui.fragments

import android.Manifest
import android.animation.ObjectAnimator
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.app.glow.managers.AdGlow
import com.app.glow.view.NativeSmallCatE
import com.google.android.material.card.MaterialCardView
import com.google.android.material.datepicker.MaterialDatePicker
import com.obvorix.R
import com.obvorix.callbacks.DrawerActionsListener
import com.obvorix.databinding.FragmentQiblanewBinding
import com.obvorix.databinding.UpdatelocationDialogBinding
import com.obvorix.mapUtils.LocationHandler
import com.obvorix.models.CompassModel
import com.obvorix.models.RotationTarget
import com.obvorix.ui.activities.InAppPurchaseActivity
import com.obvorix.ui.activities.MainActivity
import com.obvorix.ui.compass.CompassViewModel
import com.obvorix.utils.AdsHelper
import com.obvorix.utils.GenericDialog
import com.obvorix.utils.Prefs
import com.obvorix.utils.Utils
import com.obvorix.utils.Utils.currentDate
import com.obvorix.utils.Utils.getCityName
import com.obvorix.utils.Utils.nativeIdForLatest
import com.obvorix.utils.Utils.logEvent
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as its own SensorEventListener, so registering and unregistering `this` starts and stops
 * all compass updates.
 */
class QiblaFragmentNew : Fragment(), SensorEventListener {
    /**
     * Last rotation applied to the dial image, in degrees, used as the start angle of the next
     * dial animation.
     */
    private var currentDegree = 0f
    /**
     * Guard that stops a second tap from showing the date picker while it is already open; the
     * dismiss listener resets it.
     */
    private var isClicked = true
    /**
     * Last rotation applied to the needle, used as the start angle of the next needle animation.
     */
    private var currentDegreeNeedle = 0f
    private lateinit var imgCompass: ImageView
    private lateinit var tvCurrentDegree: TextView

    private lateinit var imgQiblaNeedle: ImageView

    private var sensorManager: SensorManager? = null
    private var sensor: Sensor? = null
    private var currentLocation : Location? = null
    private lateinit var binding: FragmentQiblanewBinding
    private val model: CompassViewModel by viewModels()
    /**
     * Index into compassList of the skin being shown, kept in 0 until size - 1 by the wrap-around
     * navigation.
     */
    private var currentIndex = 0
    private var drawerActionsListener: DrawerActionsListener? = null
    private  var mainActivity:MainActivity?=null
    private var selectedCard: MaterialCardView?=null

    /**
     * Five selectable compass skins; only the first sets isDegree, and each entry supplies the
     * dial, needle and preview drawables.
     */
    private val compassList = listOf(
        CompassModel(1, R.drawable.compass_bg, R.drawable.qibla_nedle, R.drawable.compass_preview, isDegree = true),
        CompassModel(2, R.drawable.compass_bg1, R.drawable.qibla_nedle1, R.drawable.compass_preview1),
        CompassModel(3, R.drawable.compass_bg2, R.drawable.qibla_nedle2, R.drawable.compass_preview2),
        CompassModel(4, R.drawable.compass_bg3, R.drawable.qibla_nedle3, R.drawable.compass_preview3),
        CompassModel(5, R.drawable.compass_bg4, R.drawable.qibla_nedle4, R.drawable.compass_preview4)
    )

    fun getMainActivity(): MainActivity? = mainActivity

    fun setActivity(activity: MainActivity?) {
        mainActivity = activity
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both references are taken only if the host implements the type, so with another host
        // they stay null unless setActivity is called.
        if (context is DrawerActionsListener) {
            drawerActionsListener = context
        }
        if (context is MainActivity) {
            mainActivity = context
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        // The binding is inflated here, before any other method reads it, because setupCompass,
        // onResume and the sensor callback all use it.
        binding = FragmentQiblanewBinding.inflate(layoutInflater)
        logEvent("Qibla_onCreate")

        imgCompass = binding.imgCompass
        imgQiblaNeedle = binding.imgQiblaNeedle
        nativeAd()

        binding.llFeedBAck.setOnClickListener {
            rateUs()
        }

        tvCurrentDegree = binding.txtDegree

        // The search bar toggles on isExpanded: collapsing animates its width down to 0 and
        // removes focus, while expanding restores focus and animates the width back up over 300
        // ms.
        sensorManager = requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val searchIcon = binding.imgSearch
        searchIcon.setOnClickListener {
            if (isExpanded) {
                val animator =
                    ObjectAnimator.ofInt(binding.editText, "width", resources.getDimensionPixelSize(R.dimen.search_bar_width), 0)
                animator.duration = 300
                animator.start()
                binding.editText.isFocusable = false
                binding.editText.isFocusableInTouchMode = false
            } else {
                binding.editText.isFocusable = true
                binding.editText.isFocusableInTouchMode = true

                // The layout width is set to MATCH_PARENT before the grow animation, so the field
                // can lay out again after it was collapsed to 0.
                val layoutParams = binding.editText.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                binding.editText.layoutParams = layoutParams

                val animator =
                    ObjectAnimator.ofInt(binding.editText, "width", 0, resources.getDimensionPixelSize(R.dimen.search_bar_width))
                animator.duration = 300
                animator.start()
            }

            isExpanded = !isExpanded
        }

        // The skin images are applied before the sensor is registered, so the first rotation acts
        // on the chosen drawables.
        updateCompassView()
        setupCompass()

        binding.locationTV.setOnClickListener {
            updateLocationDialog()
        }

        // Check if appPurchases is true and hide btnPro if so
        val isPurchaseMade = Prefs.preferences.getBoolean("appPurchases", false)
        // The same purchase flag is read again in nativeAd; when it is true, the pro button is
        // hidden here and the ad is skipped there.
        if (isPurchaseMade) {
            binding.btnPro.visibility = View.GONE
        }

        binding.btnPro.setOnClickListener {
            val intent = Intent(requireContext(), InAppPurchaseActivity::class.java)
            startActivity(intent)
        }

        // The header date uses the same pattern as the picker result, so both texts look alike.
        val format = SimpleDateFormat("dd MMM, yyyy", Locale.getDefault())
        binding.dateTV.text = format.format(currentDate)
        binding.namazTime.text = "-"
        binding.namazTime.text = "-"
        // The time is read once when the view is built and is not refreshed while the screen stays
        // open.
        binding.namazTime.text = getCurrentTime()

        // Observe the location updates
        Utils.updateLocation.observe(viewLifecycleOwner) { location ->
            // Store the received location
            currentLocation = location
            // Launch coroutine to fetch city name
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                // The city lookup runs on the IO dispatcher and sets the label on Main. It is tied
                // to viewLifecycleOwner, so it is cancelled when the view is destroyed.
                val locationName = getCityName(location, requireContext())
                withContext(Dispatchers.Main) {
                    binding.cityName.text = locationName
                }
            }
            // Each location emission also calls setupCompass, so sensor callbacks resume with the
            // new currentLocation.
            setupCompass()
        }
        binding.toggleBtn.setOnClickListener {
            drawerActionsListener?.toggleDrawer()
        }
        binding.iconUp.setOnClickListener {
            navigateToPreviousCompass()
        }
        binding.iconDown.setOnClickListener {
            navigateToNextCompass()
        }
        binding.cardCurrencyConverter.setOnClickListener {
            AdsHelper.showInterstitialAd(this@QiblaFragmentNew, mainActivity!!) {
                mainActivity!!.binding.bottomNavigation.visibility = View.GONE
                findNavController().navigate(R.id.action_qiblaFragmentNew_to_currencyExchangeFragment)
            }
        }
        binding.cardUmmrahGuide.setOnClickListener {
            AdsHelper.showInterstitialAd(this@QiblaFragmentNew, mainActivity!!) {
                mainActivity!!.binding.bottomNavigation.visibility = View.GONE
                findNavController().navigate(R.id.action_qiblaFragmentNew_to_umrahGuideFragment)
            }
        }
        binding.cardWorldClock.setOnClickListener {
            AdsHelper.showInterstitialAd(this@QiblaFragmentNew, mainActivity!!) {
                mainActivity!!.binding.bottomNavigation.visibility = View.GONE
                findNavController().navigate(R.id.action_qiblaFragmentNew_to_worldClockFragment)
            }
        }
        cardClickListenerHandler()
        datePickerDialog()

        return binding.root
    }
    /**
     * Moves the highlight: the card marked before goes back to a white stroke, the given card
     * takes the secondary color and becomes selectedCard. On the first call selectedCard is null,
     * so only the new card changes.
     */
    private fun updateCardStroke(card: MaterialCardView) {
        selectedCard?.strokeColor = ContextCompat.getColor(requireContext(), R.color.white)
        card.strokeColor = ContextCompat.getColor(requireContext(), R.color.app_secondary_color)
        selectedCard = card
    }
    private fun cardClickListenerHandler() {
        binding.cardTransport.setOnClickListener {
            // Each card highlights an inner view from the binding, not the clicked card itself,
            // and passes a fixed query string to navigateFragment.
            updateCardStroke(binding.Transport)
            logEvent("Qibla_TransportClick")
            navigateFragment("Bus Stations")
        }
        binding.cardDates.setOnClickListener {
            updateCardStroke(binding.dates)
            logEvent("Qibla_DatesClick")
            navigateFragment("Dry Fruit")
        }
        binding.cardZiaraat.setOnClickListener {
            updateCardStroke(binding.ziaraat)
            logEvent("Qibla_ZiaraatClick")
            navigateFragment("masjid")
        }
        binding.cardHotel.setOnClickListener {
            updateCardStroke(binding.hotel)
            logEvent("Qibla_HotelClick")
            navigateFragment("Hotels")
        }
        binding.cardBarber.setOnClickListener {
            updateCardStroke(binding.barber)
            logEvent("Qibla_BarberClick")
            navigateFragment("Barber Shops")
        }
        binding.cardMobile.setOnClickListener {
            updateCardStroke(binding.mobile)
            logEvent("Qibla_MobileClick")
            navigateFragment("Mob")
        }
        binding.cardRestourant.setOnClickListener {
            updateCardStroke(binding.restourant)
            logEvent("Qibla_RestourantClick")
            navigateFragment("Fast Food")
        }
        binding.cardShopping.setOnClickListener {
            updateCardStroke(binding.shopping)
            logEvent("Qibla_ShoppingClick")
            navigateFragment("SUPERMARKET")
        }
        binding.editText.setOnClickListener {
            logEvent("Qibla_SearchClick")
            AdsHelper.showInterstitialAd(this@QiblaFragmentNew, mainActivity!!) {
               mainActivity!!.binding.bottomNavigation.visibility = View.GONE
                findNavController().navigate(R.id.action_qiblaFragmentNew_to_keyboardFragment)
            }
        }
    }
    /**
     * Opens the category search with the query under the "QUERY" key, but only if location
     * permission is already granted. Otherwise it only asks the activity for fine location and
     * does not navigate, so the user must tap again after granting.
     */
    private fun navigateFragment(query: String) {
        if (LocationHandler.isLocationApproved(mainActivity)) {
            AdsHelper.showInterstitialAd(this@QiblaFragmentNew, mainActivity!!) {
                Log.d("PermissionsCheck", "Permission already granted")
                val args = Bundle()
                args.putString("QUERY",query )
                mainActivity!!.binding.bottomNavigation.visibility = View.GONE
                findNavController().navigate(
                    R.id.action_qiblaFragmentNew_to_categoriesSearchFragment,
                    args
                )
                // The flag is written after navigate is called, inside the ad callback, so it is
                // set only on the permitted path.
                Prefs.set("from_keybord", false)
            }
        } else {
            Log.d("PermissionsCheck", "Permission not granted, requesting...")
           mainActivity!!.requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                LocationHandler.LOCATION_PERMISSION
            )
        }
    }
    override fun onResume() {
        super.onResume()
        setupCompass()
        Utils.isBottomNav.postValue(false)
        // The location refresh runs only while the city label still reads "City", meaning no
        // lookup has replaced it. With permission and GPS on, the request is delayed by 300 ms;
        // without permission, permission is requested instead.
        if (binding.cityName.text == "City") {
            val isPermissionGranted = LocationHandler.isLocationApproved(mainActivity)
            if (isPermissionGranted) {
                val isGpsEnabled = LocationHandler.isGpsEnabled( mainActivity)
                if (isGpsEnabled) {
                    Handler(Looper.getMainLooper()).postDelayed({
                       mainActivity?.getUpdatedLocation()
                    }, 300)
                }
            } else {
                mainActivity!!.requestPermissions(
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    LocationHandler.LOCATION_PERMISSION
                )
            }
        }
    }

    /**
     * True while the search bar is expanded; each tap on the search icon flips it.
     */
    var isExpanded = false
    override fun onDestroy() {
        super.onDestroy()
        logEvent("Qibla_onDestroy")
        // Unregistering again here covers the case where the view is torn down without onPause
        // having stopped updates.
        sensorManager?.unregisterListener(this)
    }

    /**
     * Builds a single picker, reused for every tap; the listeners attached below stay with it.
     */
    private fun datePickerDialog() {
        val datePicker = MaterialDatePicker.Builder.datePicker()
            .setTheme(R.style.CustomMaterialDatePicker).build()
        binding.datePicker.setOnClickListener {
            Log.d("XYZ", "${javaClass.simpleName} isClicked true ")
            if (isClicked) {
                isClicked = false
                datePicker.show(childFragmentManager, "DatePickerDialog")
                Log.d("XYZ", "${javaClass.simpleName} false ")
            }
        }
        datePicker.addOnDismissListener {
            isClicked = true
        }
        datePicker.addOnPositiveButtonClickListener {
            // The format has no locale argument, so month names follow the device's default
            // locale.
            val simpleDateFormat = SimpleDateFormat("dd MMM, yyyy")
            // it is the selected day as UTC midnight in epoch milliseconds, formatted in UTC the
            // same way as the initial date text, so the chosen day shows in any time zone.
            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val date = simpleDateFormat.format(Date(it))
            binding.dateTV.text = date
        }
    }

    /**
     * The Update button follows three paths: with permission and GPS on, the activity refreshes
     * location after 300 ms; with permission but GPS off, the activity shows its location dialog;
     * without permission, fine location is requested. The dialog is dismissed in every case.
     */
    private fun updateLocationDialog() {
        object : GenericDialog<UpdatelocationDialogBinding>(
            requireContext(), UpdatelocationDialogBinding::inflate
        ) {
            override fun onBindData(bindingDialog: UpdatelocationDialogBinding) {
                bindingDialog.btnCancel.setOnClickListener {
                    dismiss()
                }
                bindingDialog.btnUpdate.setOnClickListener {
                    val isPermissionGranted = LocationHandler.isLocationApproved(mainActivity)

                    if (isPermissionGranted) {
                        val isGpsEnabled = LocationHandler.isGpsEnabled(mainActivity)

                        if (isGpsEnabled) {
                            Handler(Looper.getMainLooper()).postDelayed({
                                mainActivity?.getUpdatedLocation()
                            }, 300)
                        } else {
                          mainActivity!!.showLocationDialog()
                        }
                    } else {
                       mainActivity!!.requestPermissions(
                            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                            LocationHandler.LOCATION_PERMISSION
                        )
                    }
                    dismiss()
                }
            }
        }.show()
    }
    /**
     * Applies the dial, preview and needle drawables of the skin at currentIndex. Rotation state
     * is not reset, so the new images keep the current angles.
     */
    private fun updateCompassView() {
        val currentCompass = compassList[currentIndex]
        imgCompass.setImageResource(currentCompass.compassImg)
        binding.imgCompassPreview.setImageResource(currentCompass.previewImg)
        imgQiblaNeedle.setImageResource(currentCompass.qiblaImg)
    }
    private fun setupCompass() {
        // A missing orientation sensor leaves no listener registered and shows the "not available"
        // text instead, so the dial stays still.
        sensorManager = requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        sensor = sensorManager!!.getDefaultSensor(Sensor.TYPE_ORIENTATION)
        if (sensor != null) {
            sensorManager?.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME)
        } else {
            binding.noSensorNotif.text = getString(R.string.required_sensors_for_compass_not_available)
        }
    }
    private fun navigateToPreviousCompass() {
        // Wraps around the list: with five skins, going back from index 0 gives 4.
        currentIndex = if (currentIndex > 0) currentIndex - 1 else compassList.size - 1
        updateCompassView()
    }

    private fun navigateToNextCompass() {
        // Going forward from index 4 wraps to 0.
        currentIndex = if (currentIndex < compassList.size - 1) currentIndex + 1 else 0
        updateCompassView()
    }
    override fun onPause() {
        super.onPause()
        // Stopping updates here ends sensor callbacks while the screen is not in the foreground;
        // onResume registers again through setupCompass.
        sensorManager?.unregisterListener(this)
    }
    @Suppress("SameParameterValue")
    private fun animateRotation(view: ImageView, fromAngle: Float, toAngle: Float) {
        // Rotates the view around its own center, using 0.5 of its width and height, over one
        // second. fillAfter keeps the end angle, so the next animation can start from the stored
        // angle without a jump.
        val rotateAnimation = RotateAnimation(
            fromAngle,
            toAngle,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 1000
            fillAfter = true
        }
        view.startAnimation(rotateAnimation)
    }

    override fun onSensorChanged(event: SensorEvent?) {
        // values[0] is the heading reported by the orientation sensor, in degrees; a null event is
        // read as 0.
        val degree = event?.values?.get(0) ?: 0f
         if (currentLocation != null) {
             val sValue = "service Provider"
             val latitude = 21.422487 // Kabah Latitude
             val longitude = 39.826206 // Kabah Longitude
             val qiblaLoc = Location(sValue)
             qiblaLoc.latitude = latitude
             qiblaLoc.longitude = longitude
             // bearingTo returns -180 to 180, so negative values are shifted into 0 to 360; for
             // example -45 becomes 315.
             var bearTo = currentLocation!!.bearingTo(qiblaLoc)
             if (bearTo < 0) {
                 bearTo += 360
             }

            // The needle angle is the Qibla bearing relative to where the device points, wrapped
            // into 0 to 360. For example, bearing 315 with heading 90 gives 225, and bearing 10
            // with heading 350 gives -340, which wraps to 20.
            var direction = bearTo - degree
            if (direction < 0) {
                direction += 360
            }
             Log.d("SensorChanged", "Degree: $degree, BearTo: $bearTo, Direction: $direction")

             Log.d("SensorChanged", "Sensor changed: ${event?.sensor?.name}, Values: ${event?.values?.joinToString(", ")}")

            // Prepare the rotation targets with the new direction value
             val targetNeedle = RotationTarget(currentDegreeNeedle, direction)
             val targetCompass = RotationTarget(currentDegree, -degree)

             // Calculate the angle to Kaaba based on the current location and Kaaba coordinates
             val angleToKaaba = currentLocation!!.bearingTo(qiblaLoc)

             // Animate the rotation of the Qibla needle to point towards the Kaaba
             animateRotation(
                 imgQiblaNeedle,
                 currentDegreeNeedle,
                 direction
             )
             // Each new angle is stored right after its animation starts, so the next sensor event
             // animates from where this one ended.
             currentDegreeNeedle = direction

             // Animate the rotation of the compass image to rotate in the opposite direction relative to the device
             animateRotation(imgCompass, currentDegree, -degree)
             currentDegree = -degree

             // Update the UI elements with the new degree values
             tvCurrentDegree.text = "${degree.toInt()}°"
             model.updateCompass(targetNeedle, targetCompass)
        } else {

            // Until a location arrives, sensor events are only logged and the needle and dial do
            // not move.
            Log.d("SensorChanged", "Sensor changed: ${event?.sensor?.name}, Values: ${event?.values?.joinToString(", ")}")
            Log.d("SensorChanged", "Sensor changed: ${currentLocation}")
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
    fun getCurrentTime(): String {
        val calendar = Calendar.getInstance()
        // Gives a 12-hour clock string, for example 09:05 PM, in the device's default locale.
        val formatter = SimpleDateFormat("hh:mm a", Locale.getDefault()) // 12-hour format with AM/PM
        return formatter.format(calendar.time)
    }

    /**
     * With the purchase flag set, the feedback row is shown and no ad is requested. Otherwise the
     * row is hidden and a native ad is filled into its container.
     */
    private fun nativeAd() {
        val isPurchaseMade = Prefs.preferences.getBoolean("appPurchases", false)

        if (isPurchaseMade) {
            binding.llFeedBAck.visibility = View.VISIBLE
        } else {
            binding.llFeedBAck.visibility = View.GONE
            AdGlow.populateNativeAdFromInventory(
                requireActivity(),
                binding.nativeAdQiblaMain,
                NativeSmallCatE(requireContext()),
                nativeIdForLatest, getString(R.string.languageNativeId), false
            ) {
            }
        }
    }

    /**
     * Opens the store listing for this package through the web address first. If no activity can
     * handle that, it retries with the market: scheme, and that second attempt is not caught.
     */
    fun rateUs() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + requireActivity().packageName)
                )
            )
        } catch (_: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + requireActivity().packageName)
                )
            )
        }
    }
}
