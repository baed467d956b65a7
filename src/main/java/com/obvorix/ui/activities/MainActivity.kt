/*
 * Hosts the app's navigation host. It wires the bottom bar and side drawer to destinations and
 * starts loading prayer times from the device location. On create it applies the saved language,
 * inflates the layout and asks for fine location. When permission and GPS are already on, it
 * fetches the last known location after a short delay and passes it to Utils.updateLocation, the
 * SalahVM schedule request and the shared start point. The location permission result chains into
 * a second request for foreground service and notification permissions. Back presses lead from any
 * other tab to the qibla tab, and from there to an exit dialog or exit screen, with interstitial
 * ads placed before some exits.
 */
package com.obvorix.ui.activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.app.glow.consent.ConsentManager
import com.app.glow.managers.AdGlow
import com.app.glow.utility.network.NetworkConnectionListener
import com.app.glow.utility.network.NetworkManager
import com.app.glow.view.NativeLargeCatDS
import com.blongho.country_data.World
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.obvorix.R
import com.obvorix.callbacks.DrawerActionsListener
import com.obvorix.data.ClockCountry
import com.obvorix.databinding.ActivityMainBinding
import com.obvorix.databinding.ExistDialogBoxBinding
import com.obvorix.databinding.LocationDialogBinding
import com.obvorix.mapUtils.LocationHandler
import com.obvorix.models.dua.DuaItem
import com.obvorix.models.dua.Parent
import com.obvorix.ui.viewModels.SalahVM
import com.obvorix.utils.AdsHelper
import com.obvorix.utils.AssetUtils
import com.obvorix.utils.GenericDialog
import com.obvorix.utils.Prefs
import com.obvorix.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlin.system.exitProcess

/**
 * Receives network changes through NetworkConnectionListener and drawer toggles through
 * DrawerActionsListener, so other components can drive it without holding its views.
 */
@AndroidEntryPoint(AppCompatActivity::class)
@SuppressLint("NonConstantResourceId")
class MainActivity : Hilt_MainActivity(), DrawerActionsListener, NetworkConnectionListener{

    /**
     * Assigned in onCreate. Any read before that, from inside or outside the class, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMainBinding
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Stays null until a last-known-location fetch succeeds. onConnectionUpdate reloads the
     * schedule only when this is non-null.
     */
    private var currentLocation: Location? = null
    private lateinit var navController: NavController
    /**
     * Created on first access and kept by the activity's ViewModelStore across configuration
     * changes, so one schedule request survives rotation.
     */
    val salahViewModel: SalahVM by viewModels()
    /**
     * Both asset models are filled once in onCreate and are null before that.
     */
    var adhkar: Array<DuaItem>? = null
    var data: Parent? = null
    private lateinit var sharedPreferences: SharedPreferences
    private var isFromBackPressed: Boolean = false
    /**
     * Built lazily on first use, which is the drawerAction call inside onCreate.
     */
    private val consentManager: ConsentManager by lazy {
        ConsentManager.Builder(this).build()
    }
    /**
     * Filled only on the first run, then serialized to JSON by saveSelectedCountries.
     */
    private var selectedCountries = ArrayList<ClockCountry>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to "en" when no language code has been stored yet.
        val languageCode = Prefs.preferences.getString("language_code", "en") as String
        // Runs before the layout is inflated, so the views created below come after the locale
        // change.
        Utils.setLocale(this, languageCode)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Utils.logEvent("MainActivity_onCreate")
        binding.also {
            // Must follow the binding assignment, because it reads drawer views from binding.
            drawerAction()

            // Asks for fine location on every launch. The answer arrives in
            // onRequestPermissionsResult under LOCATION_PERMISSION, which then chains the
            // remaining permission requests.
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                LocationHandler.LOCATION_PERMISSION
            )
            // Must run before World.getCountryFrom is called by the first-run seeding below, or
            // the country lookups have no data.
            World.init(applicationContext)

            if (LocationHandler.isLocationApproved(this)) {
                if (LocationHandler.isGpsEnabled(this)) {
                    // The fetch is posted 300 ms later on the main looper instead of running
                    // inline.
                    Handler(Looper.getMainLooper()).postDelayed({
                        getUpdatedLocation()
                    }, 300)
                } else {
                    // Permission is granted but GPS is off, so the user is sent toward location
                    // settings instead of fetching.
                    showLocationDialog()
                }
            } else {
                requestPermissions(
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    LocationHandler.LOCATION_PERMISSION
                )
            }

            adhkar = AssetUtils.readJsonFromAssets(this@MainActivity, "adhkar.json", Array<DuaItem>::class.java)
            data = AssetUtils.readJsonFromAssets(this@MainActivity, "dua.json", Parent::class.java)
            // true hides the bottom bar and false shows it. Because this activity is the lifecycle
            // owner, updates stop after it is destroyed.
            Utils.isBottomNav.observe(this@MainActivity, Observer {
                if (it) {
                    binding.bottomNavigation.visibility = View.GONE
                } else {
                    binding.bottomNavigation.visibility = View.VISIBLE
                }
            })
        }
        // Only a snapshot at creation. Later changes arrive through onConnectionUpdate once the
        // listener is set below.
        if (!NetworkManager.isNetworkAvailable.get()) {
            Toast.makeText(this@MainActivity, "Internet not available", Toast.LENGTH_SHORT).show()
        }
        Utils.setStatusBarColor(window, ContextCompat.getColor(this, R.color.app_secondary_color), true)

        // Throws ClassCastException if nav_host_fragment is not a NavHostFragment.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.findNavController()

        // Menu item ids are the same as navigation destination ids. Returning true marks the
        // tapped item as selected.
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            navigateToFragment(item.itemId)
            true
        }

        // An empty reselect listener stops the bottom bar from passing a tap on the current tab to
        // the selection listener, so the screen is not navigated to again.
        binding.bottomNavigation.setOnItemReselectedListener { }
        NetworkManager.setNetworkListener(this)
        sharedPreferences = getSharedPreferences("CountryPrefs", Context.MODE_PRIVATE)

        // Seed the default clock countries on first launch
        val isFirstRun = sharedPreferences.getBoolean("isFirstRun", true)
        // isFirstRun defaults to true and is cleared right after saving, so seeding happens once
        // until app data is cleared.
        if (isFirstRun) {
            val pakistanName = "Pakistan"
            // The !! throws NullPointerException if World cannot match the name, which would crash
            // the first launch.
            val pakistan = ClockCountry(pakistanName, getAlphaByCountry(pakistanName)!!, getFlagResourceByCountry(pakistanName)!!)
            selectedCountries.add(pakistan)

            val saudiArabiaName = "Saudi Arabia"
            val saudiArabia = ClockCountry(saudiArabiaName, getAlphaByCountry(saudiArabiaName)!!, getFlagResourceByCountry(saudiArabiaName)!!)
            selectedCountries.add(saudiArabia)

            // Saved before the flag is cleared. If the process dies between the two writes, the
            // next launch seeds again.
            saveSelectedCountries()

            sharedPreferences.edit().putBoolean("isFirstRun", false).apply()
        }

    }

    /**
     * Checks the coarse-location rationale, and when it applies, shows the dialogue that leads to
     * app settings.
     */
    private fun locationRationaleRequired() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            locationDialogue()
        }
    }

    /**
     * Logs an analytics event, then navigates with no NavOptions, so each call adds the
     * destination on top of the back stack. Any other id is ignored.
     */
    private fun navigateToFragment(itemId: Int) {
    when(itemId){
      R.id.qiblaFragmentNew -> {
          Utils.logEvent("MainActivity_qibla")
          navController.navigate(R.id.qiblaFragmentNew)
      }
      R.id.salahFragment ->{
          Utils.logEvent("MainActivity_salah")
          navController.navigate(R.id.salahFragment)
      }
      R.id.duaMainFragment ->{
          Utils.logEvent("MainActivity_dua")
          navController.navigate(R.id.duaMainFragment)
      }
      R.id.tasbeehCounterFragment ->{
          Utils.logEvent("MainActivity_tasbeeh")
          navController.navigate(R.id.tasbeehCounterFragment)
      }
    }
    }

    /**
     * Registered as a field initializer so that registration happens before the activity starts,
     * as the Activity Result API requires.
     */
    private val allPermissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            permissions.entries.forEach {
                val permission = it.key
                val isGranted = it.value
            }
        }

    /**
     * Builds the list by API level: Android 11+ adds FOREGROUND_SERVICE and Android 13+ adds
     * POST_NOTIFICATIONS. Already-granted entries are removed and the rest are launched. For
     * example, on API 34 with notifications already allowed, only FOREGROUND_SERVICE is requested.
     * Below API 30 the array is empty.
     */
    private fun getAllPermissions() {
        with(mutableListOf<String>()) {


            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                add(Manifest.permission.FOREGROUND_SERVICE)
            }
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                add(Manifest.permission.POST_NOTIFICATIONS)
            }

            // Removing through the iterator avoids a ConcurrentModificationException while the
            // list is walked.
            iterator().run {
                while (hasNext()) {
                    if (ActivityCompat.checkSelfPermission(
                            this@MainActivity,
                            next()
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        remove()
                    }
                }
            }
            allPermissionRequest.launch(toTypedArray())
        }
    }

    /**
     * The missing-permission lint is suppressed. Both callers reach this only after location
     * permission is known to be granted.
     */
    @SuppressLint("MissingPermission")
    fun getUpdatedLocation() {
        // A new client is fetched on every call and replaces the previous one.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        Log.d("getUpdatedLocation", "FusedLocationClient initialized.")

        // Reads only the cached fix. It can be null when the device has no recent location, and
        // then nothing downstream is updated.
        val lastLocation = fusedLocationClient.lastLocation
        lastLocation.addOnSuccessListener { location ->
            if (location != null) {
                Log.d("getUpdatedLocation", "Location retrieved: ${location.latitude}, ${location.longitude}")
                currentLocation = location
                // Publishes the fix to observers of Utils.updateLocation before the schedule
                // request, so both see the same coordinates.
                Utils.updateLocation.value = location
                Log.d("getUpdatedLocation", "Calling getPrayerSchedule.")

                // The schedule is requested for the fix coordinates and Utils.currentCalendar.
                // onConnectionUpdate repeats this call with the stored location.
                salahViewModel.getPrayerSchedule(
                    location.latitude,
                    location.longitude,
                    Utils.currentCalendar
                )
                Log.d("getUpdatedLocation", "Updating locationStart with latitude and longitude.")

                // Stores the fix as the shared start point used by the map utilities.
                com.obvorix.mapUtils.ConstantsUtils.locationStart.placeLatitude =
                    location.latitude
                com.obvorix.mapUtils.ConstantsUtils.locationStart.placeLongitude =
                    location.longitude
            } else {
                Log.w("getUpdatedLocation", "Location is null.")
            }
        }
    }

    /**
     * Checks in order: an open drawer closes first; the salah, dua and tasbeeh tabs fall back to
     * qibla; qibla leads to an exit path; any other destination pops after an interstitial.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else if (navController.currentDestination?.id == R.id.salahFragment || navController.currentDestination?.id == R.id.duaMainFragment || navController.currentDestination?.id == R.id.tasbeehCounterFragment) {
            // Logs under the tag "kia ho rha" when a non-qibla tab falls back to qibla.
            Log.d("kia ho rha","back press detected")
            isFromBackPressed = true
            // Navigates directly instead of selecting the menu item, so the bar's checked state is
            // set by hand below.
            navigateToFragment(R.id.qiblaFragmentNew)
            // Keeps the bottom bar highlight on the qibla tab, matching the destination just
            // navigated to, without its listener navigating there again.
            binding.bottomNavigation.menu.findItem(R.id.qiblaFragmentNew).isChecked = true
        } else if (navController.currentDestination?.id == R.id.qiblaFragmentNew){
            // On the first qibla exit for an install, the flag is false: an interstitial runs,
            // then BeforeExitActivity opens, and the flag is set. Every later qibla back press
            // shows the exit dialog instead.
            if (isAppLaunched(this)){
                initExistDialog()
            }else{
                AdsHelper.showInterstitialAdEveryTime(null, this@MainActivity) {
                    val intent = Intent(this, BeforeExitActivity::class.java )
                    startActivity(intent)
                }
                // Runs right after the ad is requested, not inside its callback, so the flag is
                // set even if the exit screen never opens.
                setAppLaunched(this)
            }
        }else{
            // The default back behavior runs only inside the ad callback, after the interstitial
            // step finishes.
            AdsHelper.showInterstitialAd(null,this ){
                super.onBackPressed()
            }
        }
    }

    /**
     * "Yes" finishes every activity in the task, then ends the process with status 0. "No" only
     * dismisses the dialog.
     */
    private fun initExistDialog() {
        object : GenericDialog<ExistDialogBoxBinding>(this, ExistDialogBoxBinding::inflate) {
            override fun onBindData(bindingDialog: ExistDialogBoxBinding) {
                nativeAd(bindingDialog)
                bindingDialog.btnNo.setOnClickListener {
                    dismiss()
                }
                bindingDialog.btnYes.setOnClickListener {
                    finishAffinity()
                    exitProcess(0)
                }

            }
        }.show()
    }

    /**
     * Decline only dismisses the dialog. Allow opens this app's system settings page.
     */
    private fun locationDialogue() {
        MaterialAlertDialogBuilder(this)
            .setTitle("Permission Required")
            .setMessage("For a better experience, you need to allow location permission")
            .setNegativeButton("Decline") { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton("Allow") { _, _ ->
                openDeviceSettings()
            }
            .show()
    }

    /**
     * Opens this package's details page. If that fails, it retries the same action without a
     * package URI. An exception from the retry is not caught.
     */
    private fun openDeviceSettings() {
        try {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            startActivity(intent)
        } catch (e: Exception) {
            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS))
        }
    }

    /**
     * The consent button is shown only when privacy options are required and no purchase is
     * stored. Otherwise it keeps whatever visibility the layout gives it.
     */
    @SuppressLint("SetTextI18n")
    private fun drawerAction() {
        val isPurchased = Prefs.preferences.getBoolean("appPurchases", false)
        if (consentManager.isPrivacyOptionsRequired && !isPurchased) {
            binding.drawer.btConsent.visibility = View.VISIBLE
        }

        binding.drawer.btLang.setOnClickListener {
            binding.drawerLayout.closeDrawer(GravityCompat.START)

               startActivity(Intent(this, LanguageActivity::class.java))

        }

        binding.drawer.shareApp.setOnClickListener {
            Utils.logEvent("shareApp")
            Utils.shareApp(this)
        }

        binding.drawer.privacyPolicy.setOnClickListener {
            Utils.logEvent("privacyPolicy")
            Utils.privacyPolicy(this)
        }
        binding.drawer.feedback.setOnClickListener {
            Utils.logEvent("feedback")
            Utils.feedBack(this)
        }
        binding.drawer.moreApps.setOnClickListener {
            Utils.logEvent("moreApps")
            Utils.moreApps(this)
        }
        binding.drawer.btRate.setOnClickListener {
            Utils.logEvent("rateUs")
            Utils.rateUs(this)
        }
        binding.drawer.instructions.setOnClickListener {
            Utils.logEvent("instructions")
            startActivity(Intent(this, InstructionActivity::class.java))
        }
        binding.drawer.btConsent.setOnClickListener {
            Utils.logEvent("MainActivity_btConsent")
            // Revokes consent through ConsentManager, then closes the drawer.
            consentManager.revokeConsent(this)
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }

        // Appends a fixed version text after the localized app_version label.
        binding.appVersion.text = "${getString(R.string.app_version)} 1.0.12"
    }

    /**
     * Called from outside the activity through DrawerActionsListener, so fragments can open or
     * close the drawer without touching its views.
     */
    override fun toggleDrawer() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            binding.drawerLayout.openDrawer(GravityCompat.START)
        }
    }

    /**
     * OK dismisses the dialog before opening location settings. A missing settings activity is
     * printed and otherwise ignored.
     */
    fun showLocationDialog() {
        Utils.logEvent("showLocationDialog")
        object : GenericDialog<LocationDialogBinding>(this, LocationDialogBinding::inflate) {
            override fun onBindData(bindingDialog: LocationDialogBinding) {
                bindingDialog.btnOK.setOnClickListener {
                    dismiss()
                    try {
                        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }.show()
    }

    override fun onConnectionUpdate(isOnline: Boolean) {
        Utils.logEvent("Main_onConnectionUpdate")
        if (isOnline) {
            // On reconnect, the prayer schedule is reloaded only if a location was obtained
            // earlier. The offline branch only shows a toast.
            currentLocation?.let { salahViewModel.getPrayerSchedule(it.latitude, it.longitude, Utils.currentCalendar) }
            Toast.makeText(this, getString(R.string.connected), Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(this, getString(R.string.disconnected), Toast.LENGTH_SHORT).show()

        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (LocationHandler.LOCATION_PERMISSION == requestCode) {
            try {
                // grantResults is empty when the request is interrupted, and then nothing further
                // happens.
                if (grantResults.isNotEmpty()) {
                    // One request runs at a time: the others are asked once location is answered.
                    getAllPermissions()
                    // Only the first result is read, which matches the single permission
                    // requested.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        if (LocationHandler.isGpsEnabled(this)) {
                            Handler(Looper.getMainLooper()).postDelayed({
                                getUpdatedLocation()
                            }, 300)
                        } else {
                            showLocationDialog()
                        }
                    } else {
                        // Returns true after an ordinary denial. It returns false once the user
                        // has blocked further prompts, and then the app opens its settings page.
                        if (shouldShowRequestPermissionRationale(permissions[0])) {
                            Utils.logEvent("Location_permission_denied")
                            Toast.makeText(
                                this,
                                "Location permission is required for this feature.",
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            Utils.logEvent("Location_permission_denied_twice")
                            Toast.makeText(
                                this,
                                "You have denied location permission twice. Please enable it from settings.",
                                Toast.LENGTH_LONG
                            ).show()
                            try {
                                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                val uri = Uri.fromParts("package", packageName, null)
                                intent.setData(uri)
                                startActivity(intent)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns the default locale's country name, displayed in the default locale's language.
     */
    fun getCurrentCountryName(): String {

        return Locale.getDefault().displayCountry
    }

    /**
     * Returns null when World cannot match the name, so callers must handle null. The first-run
     * seeding instead throws through !!.
     */
    fun getAlphaByCountry(countryName: String): String? {
        val country= World.getCountryFrom(countryName)

            return country?.alpha2
    }

    /**
     * Returns null for an unknown name, on the same terms as getAlphaByCountry.
     */
    fun getFlagResourceByCountry(countryName: String): Int? {
        val country= World.getCountryFrom(countryName)

            return country?.flagResource

    }
    /**
     * Writes the whole list as one JSON string under "selectedCountries". apply() writes it
     * asynchronously.
     */
    private fun saveSelectedCountries() {
        val gson = Gson()
        val json = gson.toJson(selectedCountries)
        sharedPreferences.edit().putString("selectedCountries", json).apply()
    }
    /**
     * Reads from its own preferences file, separate from CountryPrefs, and defaults to false until
     * setAppLaunched runs.
     */
    fun isAppLaunched(context: Context): Boolean {
        return context.getSharedPreferences("app_preferences_qibla", MODE_PRIVATE).getBoolean("is_launched", false)
    }

    fun setAppLaunched(context: Context) {
        context.getSharedPreferences("app_preferences_qibla", MODE_PRIVATE).edit().putBoolean("is_launched", true).apply()
    }

    override fun onDestroy() {
        super.onDestroy()
        Utils.logEvent("MainActivity_onDestroy")
    }

    /**
     * With a stored purchase, the ad container is hidden and llMuqadasMuqaam is shown. Otherwise
     * the container is shown and AdGlow fills nativeAdLanguage using the two native ad ids, with
     * an empty completion callback.
     */
    fun nativeAd(bindingDialog: ExistDialogBoxBinding) {

        var isPurchased = this.let { Prefs.preferences.getBoolean("appPurchases", false) }
        if (isPurchased) {

            bindingDialog.adContainer.visibility = View.GONE
            bindingDialog.llMuqadasMuqaam.visibility = View.VISIBLE

        } else {
            bindingDialog.adContainer.visibility = View.VISIBLE

            AdGlow.populateNativeAdFromInventory(
                this@MainActivity,
                bindingDialog.nativeAdLanguage,
                NativeLargeCatDS(this@MainActivity),
                Utils.nativeIdForLatest,
                getString(R.string.languageNativeId),
                false,
                {

                }
            )
        }

    }
}
