/*
 * Shows the next prayer's time and countdown, the device's current address, and a Compose list of
 * the day's five prayers. Each row can open the alarm screen after an interstitial ad, or toggle
 * that prayer's alarm through the host's view model. All prayer data comes from the MainActivity
 * the fragment is attached to, so onAttach must run before the composable body for anything but
 * the empty state to appear. When the schedule's Fajr time is "-", an animation replaces the list.
 * A native ad card is shown unless the purchase flag stored in Prefs is set.
 */
package com.obvorix.ui.fragments

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.app.glow.managers.AdGlow
import com.app.glow.view.NativeSmallCatE
import com.google.gson.Gson
import com.obvorix.R
import com.obvorix.callbacks.DrawerActionsListener
import com.obvorix.databinding.FragmentSalahBinding
import com.obvorix.models.prayer.Prayer
import com.obvorix.models.prayer.TimingSchedule
import com.obvorix.models.prayer.getNearestSchedule
import com.obvorix.receiver.ReminderReceiver
import com.obvorix.ui.activities.MainActivity
import com.obvorix.ui.compass.SalahItem
import com.obvorix.utils.AdsHelper
import com.obvorix.utils.BackPressHandler
import com.obvorix.utils.LocationUtils
import com.obvorix.utils.Prefs
import com.obvorix.utils.Utils
import java.util.Calendar

class SalahFragment : Fragment() {

    /**
     * Set only in onAttach, and only when the host is MainActivity. It stays null otherwise, so
     * every view-model read below goes through a safe call and the screen falls back to the empty
     * prayer.
     */
    var activity: MainActivity? = null

    private lateinit var binding: FragmentSalahBinding

    /**
     * Holds the host cast to DrawerActionsListener. It is null when the host does not implement
     * it, and the toggle button then does nothing.
     */
    private var drawerActionsListener: DrawerActionsListener? = null

    /**
     * Checks the two host types independently, so a host can supply either reference, both, or
     * neither.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is DrawerActionsListener) {
            this.drawerActionsListener = context
        }
        if (context is MainActivity) {
            activity = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The lateinit binding is assigned here, so every step below that touches views must come
        // after this line.
        binding = FragmentSalahBinding.inflate(inflater, container, false)

        Utils.logEvent("Salah_onCreateView")

        // Must follow the inflate above because its observer writes into the binding. The observer
        // is bound to the view lifecycle, so it stops delivering once the view is destroyed.
        getCurrentAddress()
        BackPressHandler.setupOnBackPressedCallback(this)

        binding.toggleBtn.setOnClickListener {
            drawerActionsListener?.toggleDrawer()
        }

        try {

            // The composable body also writes the salahTime and timeLeft TextViews as a side
            // effect, so those views are refreshed again on every recomposition.
            binding.salahComposeView.setContent {

                ///////////////////// prayer timings ////////////////////////////////

                val nearestSchedule =
                    activity?.salahViewModel?.timingSchedule?.let {
                        // The empty prayer ("-") when the host isn't MainActivity or the view
                        // model has no schedule yet.
                        it.getNearestSchedule(
                            Utils.currentCalendar
                        )
                    } ?: Prayer.EMPTY

                // A real time is passed through Utils.timeFormat. The "-" placeholder of the empty
                // prayer is shown unchanged.
                binding.salahTime.text = if (nearestSchedule?.time != "-")
                    Utils.timeFormat(nearestSchedule?.time!!) else nearestSchedule!!.time

                // The countdown is started only for a real time. getIntervalText receives the
                // timeLeft TextView and writes the interval text into it.
                if (nearestSchedule.time != "-") {
                    activity?.salahViewModel?.getIntervalText(
                        activity?.salahViewModel!!.currentSchedule.timingSchedule,
                        nearestSchedule,
                        binding.timeLeft,
                        requireContext()
                    )
                }

                ///////////////////// prayer timings ////////////////////////////////

                val timingState = remember { mutableStateOf<TimingSchedule?>(null) }
                // remember keeps one state holder across recompositions, but this line overwrites
                // its value from the view model on each composition. The rows therefore see the
                // schedule as it was at the latest composition.
                timingState.value = activity?.salahViewModel?.timingSchedule

                // Only a literal "-" Fajr time selects the animation. A null schedule gives null
                // here, which is not "-", so the list branch runs and each item's let skips its
                // row, leaving an empty list.
                if (timingState.value?.fajr?.time != "-") {

                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        contentPadding = PaddingValues(vertical = 5.dp)
                    ) {

                        // Each row gets an icon, its prayer and the whole schedule. The first
                        // lambda opens the alarm screen after an interstitial ad, and the second
                        // toggles the alarm. The last argument of updatePrayer numbers the
                        // prayers: Fajr 0, Dhuhr 1, Asr 2, Maghrib 3, Isha 4.
                        item {
                            timingState.value?.let {
                                SalahItem(
                                    R.drawable.ic_fajr,
                                    timingState.value!!.fajr,
                                    it,
                                    { salahName ->
                                        activity?.let { activity ->
                                            AdsHelper.showInterstitialAd(
                                                this@SalahFragment, activity
                                            ) {
                                                // Runs inside the ad callback, so it reads
                                                // timingState.value when the ad flow finishes, not
                                                // when the row was composed.
                                                moveToNext(salahName, timingState.value)
                                            }
                                        }
                                    }, {
                                        // Passes the negation of the current isAlarm flag. A
                                        // prayer with its alarm on is sent as false, and one with
                                        // it off is sent as true.
                                        activity?.salahViewModel?.updatePrayer(
                                            requireContext(),
                                            timingState.value!!,
                                            timingState.value?.fajr!!.time,
                                            !timingState.value?.fajr!!.isAlarm,
                                            0
                                        )
                                    })
                            }
                        }

                        // Same row shape as Fajr, using the Dhuhr prayer and index 1.
                        item {
                            timingState.value?.let {
                                SalahItem(
                                    R.drawable.ic_dhuhr,
                                    timingState.value!!.dhuhr,
                                    it,
                                    { salahName ->
                                        activity?.let { activity ->
                                            AdsHelper.showInterstitialAd(
                                                this@SalahFragment, activity
                                            ) {
                                                moveToNext(salahName, timingState.value)
                                            }
                                        }
                                    }, {
                                        activity?.salahViewModel?.updatePrayer(
                                            requireContext(),
                                            timingState.value!!,
                                            timingState.value?.dhuhr!!.time,
                                            !timingState.value?.dhuhr!!.isAlarm,
                                            1
                                        )
                                    })
                            }
                        }

                        // Same row shape, using the Asr prayer and index 2.
                        item {
                            timingState.value?.let {
                                SalahItem(
                                    R.drawable.ic_asr,
                                    timingState.value!!.asr,
                                    it,
                                    { salahName ->
                                        activity?.let { activity ->
                                            AdsHelper.showInterstitialAd(
                                                this@SalahFragment, activity
                                            ) {
                                                moveToNext(salahName, timingState.value)
                                            }
                                        }
                                    }, {
                                        activity?.salahViewModel?.updatePrayer(
                                            requireContext(),
                                            timingState.value!!,
                                            timingState.value?.asr!!.time,
                                            !timingState.value?.asr!!.isAlarm,
                                            2
                                        )
                                    })
                            }
                        }

                        // Same row shape, using the Maghrib prayer and index 3.
                        item {
                            timingState.value?.let {
                                SalahItem(
                                    R.drawable.ic_fajr,
                                    timingState.value!!.maghrib,
                                    it,
                                    { salahName ->
                                        activity?.let { activity ->
                                            AdsHelper.showInterstitialAd(
                                                this@SalahFragment, activity
                                            ) {
                                                moveToNext(salahName, timingState.value)
                                            }
                                        }
                                    }, {
                                        activity?.salahViewModel?.updatePrayer(
                                            requireContext(),
                                            timingState.value!!,
                                            timingState.value?.maghrib!!.time,
                                            !timingState.value?.maghrib!!.isAlarm,
                                            3
                                        )
                                    })
                            }
                        }

                        // Same row shape, using the Isha prayer and index 4.
                        item {
                            timingState.value?.let {
                                SalahItem(
                                    R.drawable.ic_isha,
                                    timingState.value!!.isha,
                                    it,
                                    { salahName ->
                                        activity?.let { activity ->
                                            AdsHelper.showInterstitialAd(
                                                this@SalahFragment, activity
                                            ) {
                                                moveToNext(salahName, timingState.value)
                                            }
                                        }
                                    }, {
                                        activity?.salahViewModel?.updatePrayer(
                                            requireContext(),
                                            timingState.value!!,
                                            timingState.value?.isha!!.time,
                                            !timingState.value?.isha!!.isAlarm,
                                            4
                                        )
                                    })
                            }
                        }
                    }

                } else {

                    // The composition loads asynchronously from the raw resource. Its value stays
                    // null until loading completes.
                    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.no_internet_animation))
                    val progress by animateLottieCompositionAsState(
                        composition.value,
                        reverseOnRepeat = true
                    )
                    Box(contentAlignment = Alignment.Center){
                        // Progress is passed as a lambda, so the animated state is read when the
                        // animation draws rather than during composition.
                        LottieAnimation(
                            composition = composition.value,
                            progress = { progress },
                            modifier = Modifier.size(150.dp)
                        )
                    }
                }
            }
        } catch (e: Exception) {
        }

        // Runs after the compose content is set and before the root view is returned, so the ad
        // card's visibility is decided on every view creation.
        nativeAd()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Hides the bottom navigation each time this screen resumes. postValue applies the change
        // on the main thread later, not immediately.
        Utils.isBottomNav.postValue(false)
    }

    /**
     * The destination receives the prayer name under "salah" and the whole schedule as Gson JSON
     * under "prayer". It must parse that JSON back into a TimingSchedule. A null schedule
     * serializes to the JSON text null.
     */
    private fun moveToNext(salahName: String, timingState: TimingSchedule?) {
        val bundle = Bundle()
        bundle.putString("salah", salahName)
        bundle.putString("prayer", Gson().toJson(timingState))

        findNavController().navigate(R.id.alarmFragment, bundle)
    }

    /**
     * Each location update replaces the address text with the text LocationUtils.getAddress builds
     * from that location.
     */
    private fun getCurrentAddress() {
        // Observe LiveData
        Utils.updateLocation.observe(viewLifecycleOwner) { location ->
            binding.currentAddress.text = LocationUtils.getAddress(location!!, requireContext())
        }
    }

    /**
     * Schedules a single exact RTC_WAKEUP broadcast to ReminderReceiver about 40 seconds ahead,
     * carrying a test extra. Because the request code is fixed and FLAG_UPDATE_CURRENT is set, a
     * repeated call replaces the earlier pending alarm instead of adding a second one.
     */
    fun testAlarm() {

        val am = requireContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, ReminderReceiver::class.java)
        intent.putExtra("testUser", "Alex Example")

        val pendingIntent =
            PendingIntent.getBroadcast(
                context,
                7927,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

        // Adds zero minutes and 40 seconds to the current time. For example, a call at 10:00:00
        // fires at 10:00:40.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        calendar.add(Calendar.MINUTE, 0)
        calendar.add(Calendar.SECOND, 40)

        Log.d("AlarmReceiverTag", "${this::class.java.simpleName} ${calendar.timeInMillis} ")

        // On newer Android releases, setExact throws SecurityException when exact alarms are not
        // permitted. That case is only logged, and no alarm is set.
        try {
            am.setExact(
                AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis,
                pendingIntent
            )
            Log.d("AlarmReceiverTag", "Scheduled")
        } catch (e: SecurityException) {
            Log.d("AlarmReceiverTag", "Error: ${e.message}")
        }
    }

    /**
     * Only logs the event. The location observer is removed automatically, because it is bound to
     * the view lifecycle owner.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        Utils.logEvent("Salah_onDestroyView")
    }

    /**
     * Reads the "appPurchases" flag with a default of false, so a missing key is treated as not
     * purchased and the ad card is shown.
     */
    private fun nativeAd(){
        val isAppPurchased = Prefs.preferences.getBoolean("appPurchases", false)

        if(isAppPurchased){
            binding.OurCard.visibility = View.GONE
        }else{
            binding.OurCard.visibility = View.VISIBLE
            // Fills the card's native ad container with a small template view. It uses the ad id
            // from Utils and the id from the languageNativeId string resource, and passes an empty
            // completion callback.
            AdGlow.populateNativeAdFromInventory(
                requireActivity(), binding.nativeAdQiblaMain, NativeSmallCatE(requireContext()),
                Utils.nativeIdForLatest, getString(R.string.languageNativeId), false, {}
            )
        }
    }
}
