/*
 * Lets the user choose an alarm sound for one prayer and then schedule that prayer's alarm. It
 * builds three groups for the list: two bundled azan recordings and the device ringtones. Tapping
 * a sound previews it through the shared Utils.mediaPlayer and stores its name and URI in Prefs.
 * Saving shows an interstitial ad, then passes the prayer's time and index to SalahVM.updatePrayer
 * and leaves the screen. The prayer name and a JSON TimingSchedule arrive as the "salah" and
 * "prayer" arguments, and the preview player is stopped on save, pause and destroy.
 */
package com.obvorix.ui.fragments

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.obvorix.R
import com.obvorix.databinding.FragmentAlarmBinding
import com.obvorix.models.AlarmChildModel
import com.obvorix.models.AlarmModel
import com.obvorix.models.prayer.TimingSchedule
import com.obvorix.ui.activities.MainActivity
import com.obvorix.ui.adapters.AlarmAdapter
import com.obvorix.ui.viewModels.SalahVM
import com.obvorix.utils.AdsHelper
import com.obvorix.utils.BackPressHandler
import com.obvorix.utils.Prefs
import com.obvorix.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class AlarmFragment : Hilt_AlarmFragment(), AlarmAdapter.OnItemClickCallBack {
    private val salahVM: SalahVM by viewModels()
    private lateinit var binding: FragmentAlarmBinding
    private lateinit var alarmAdapter: AlarmAdapter
    /**
     * Set only when the host is MainActivity; while it is null the save button does nothing,
     * because the ad and setAlarm both run inside activity?.let.
     */
    var activity: MainActivity? = null
    /**
     * Name of the most recently started preview; onChildItemClicked compares against it to choose
     * between toggling playback and switching sounds.
     */
    var selectedItem: String =""
    private val selectedAlarm: String by lazy { Prefs.preferences.getString("selectedAlarm", "Makkah Azan 1") as String }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainActivity) activity = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAlarmBinding.inflate(inflater, container, false)
        Utils.logEvent("Alarm_onCreateView")
        binding.backButton.setOnClickListener {
            Utils.logEvent("Alarm_Back_Button")
            findNavController().popBackStack()
        }
        BackPressHandler.setupOnBackPressedCallback(this)

        // These ringtones become the children of the "Default Alarm" group.
        val alarmList = Utils.listRingtones(requireContext())
        val alarmMakkah = R.raw.adzan_makkah
        val alarmMadina = R.raw.adzan_madina

        val makkahAzan = listOf(
            AlarmChildModel(
                "Makkah Azan",
                "android.resource://${requireContext().packageName}/$alarmMakkah"
            )
        )
        val madinaAzan = listOf(
            AlarmChildModel(
                "Madinah Azan",
                "android.resource://${requireContext().packageName}/$alarmMadina"
            )
        )
        val alarmData = listOf(
            AlarmModel("Makkah Azan", R.drawable.ic_makah, makkahAzan),
            AlarmModel("Madina Azan", R.drawable.ic_madina, madinaAzan),
            AlarmModel("Default Alarm", R.drawable.ic_alarm, alarmList)
        )
        setAdapter(alarmData)

        val prayerJson = arguments?.getString("prayer")
        // The parsed schedule feeds both the displayed time and, captured by the save listener,
        // setAlarm.
        val taimingSchedule = Gson().fromJson(prayerJson, TimingSchedule::class.java)
        val salah = arguments?.getString("salah")
        binding.toolbarTitle.text = salah
        // Only these five names set timeTV; any other value of salah leaves the time text as
        // inflated.
        when (salah) {
            "Fajr" -> binding.timeTV.text = Utils.timeFormat(taimingSchedule.fajr.time)
            "Dhuhr" -> binding.timeTV.text = Utils.timeFormat(taimingSchedule.dhuhr.time)
            "Asr" -> binding.timeTV.text = Utils.timeFormat(taimingSchedule.asr.time)
            "Maghrib" -> binding.timeTV.text = Utils.timeFormat(taimingSchedule.maghrib.time)
            "Isha" -> binding.timeTV.text = Utils.timeFormat(taimingSchedule.isha.time)
        }

        binding.btnSave.setOnClickListener {
            Utils.logEvent("Alarm_Save_Button")

            activity?.let { mainActivity ->
                AdsHelper.showInterstitialAd(this, mainActivity) {
                    setAlarm(salah, taimingSchedule)
                }
            }
        }

        return binding.root
    }

    private fun setAlarm(salah: String?, taimingSchedule: TimingSchedule) {
        // Prayers map to indexes 0 to 4 from Fajr to Isha. An unmatched name updates nothing, but
        // the preview is still stopped and the screen popped.
        when (salah) {
            "Fajr" -> {
                Utils.logEvent("Alarm_Fajr_Set")
                salahVM.updatePrayer(requireContext(),taimingSchedule,taimingSchedule.fajr.time,true,0)
            }

            "Dhuhr" -> {
                Utils.logEvent("Alarm_Dhuhr_Set")
                salahVM.updatePrayer(requireContext(),taimingSchedule,taimingSchedule.dhuhr.time,true,1)
            }

            "Asr" -> {
                Utils.logEvent("Alarm_Asr_Set")
                salahVM.updatePrayer(requireContext(),taimingSchedule,taimingSchedule.asr.time,true,2)
            }

            "Maghrib" -> {
                Utils.logEvent("Alarm_Maghrib_Set")
                salahVM.updatePrayer(requireContext(),taimingSchedule,taimingSchedule.maghrib.time,true,3)
            }

            "Isha" -> {
                Utils.logEvent("Alarm_Isha_Set")
                salahVM.updatePrayer(requireContext(),taimingSchedule,taimingSchedule.isha.time,true,4)
            }
        }

        // Stopping before navigating away keeps a preview from playing on after the screen closes.
        stopMediaPlayer()
        findNavController().popBackStack()
    }

    private fun setAdapter(alarmData: List<AlarmModel>) {
        alarmAdapter = AlarmAdapter(alarmData.toMutableList(), requireContext())
        binding.alarmRV.layoutManager = LinearLayoutManager(requireContext())
        binding.alarmRV.adapter = alarmAdapter
        alarmAdapter.setOnItemClickListener(this)
    }

    override fun onChildItemClicked(parentPosition: Int, childPosition: Int, childItem: AlarmChildModel) {
        // Example: the first tap on Makkah Azan takes the else branch and starts it. A second tap
        // while it plays stops it. A third tap creates a fresh player and starts again from the
        // beginning.
        if (selectedItem ==childItem.alarmName){
            if (Utils.mediaPlayer != null && Utils.mediaPlayer!!.isPlaying) {
                stopMediaPlayer()
            } else {
                startMediaPlayer(childItem.alarmUri)
            }
        }else{
            stopMediaPlayer()
            startMediaPlayer(childItem.alarmUri)
            selectedItem = childItem.alarmName
        }

        Log.d("XYZ", "${this::class.java.simpleName} ${childItem.alarmUri} ")
        // Saved on every tap, including one that stops playback, so the last tapped sound stays
        // the selection.
        Prefs.set("selectedAlarm", childItem.alarmName)
        Prefs.set("selectedAlarmUri", childItem.alarmUri)
        alarmAdapter.updateAdapters()


    }

    override fun onItemClicked(position: Int) {
    }

    private fun startMediaPlayer(alarmUri: String) {
        val uri = Uri.parse(alarmUri)
        // MediaPlayer.create returns null when the URI cannot be opened; the ?.apply then skips
        // starting and the field stays null.
        Utils.mediaPlayer = MediaPlayer.create(requireContext(), uri)
        Utils.mediaPlayer?.apply {
            // Preview plays once rather than repeating.
            isLooping = false
            start()
        }
    }

    private fun stopMediaPlayer() {
        Utils.mediaPlayer?.apply {
            stop()
            // Released players cannot be reused, so the field is cleared below; the isPlaying
            // check in onChildItemClicked then sees null instead of a released player.
            release()
        }
        Utils.mediaPlayer = null
    }

    override fun onPause() {
        super.onPause()
        // Leaving the foreground ends any preview.
        stopMediaPlayer()
    }

    override fun onDestroy() {
        super.onDestroy()
        Utils.logEvent("Alarm_onDestroy")
        stopMediaPlayer()
    }
}
