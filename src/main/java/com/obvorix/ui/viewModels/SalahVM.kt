/*
 * Loads a prayer timetable for a location, picks the day to show and keeps each prayer's alarm
 * flag merged into it. getPrayerSchedule collects the repository's month schedule, publishes the
 * matching day, then starts getAlarmPrayer, whose collector passes each alarm table to updateAlarm
 * to rebuild currentTimingSchedule. updatePrayer sets or cancels a system alarm for one prayer,
 * stores the flag and restarts that collection. getIntervalText drives a one-second countdown to a
 * chosen prayer in a TextView, and only one countdown runs at a time because each start, flag
 * change and onCleared cancels the one before.
 */
package com.obvorix.ui.viewModels

import android.content.Context
import android.os.CountDownTimer
import android.util.Log
import android.widget.TextView
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obvorix.R
import com.obvorix.api.States
import com.obvorix.api.response.TimingResponse
import com.obvorix.models.prayer.Prayer
import com.obvorix.models.prayer.PrayerAlarmModel
import com.obvorix.models.prayer.Schedule
import com.obvorix.models.prayer.TimingSchedule
import com.obvorix.models.prayer.getHour
import com.obvorix.models.prayer.getMinutes
import com.obvorix.models.prayer.getScheduleName
import com.obvorix.models.prayer.toList
import com.obvorix.models.prayer.toTimingSchedule
import com.obvorix.repository.PrayerRepository
import com.obvorix.utils.AlarmScheduler
import com.obvorix.utils.PendingIntentProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SalahVM @Inject constructor(
    private val prayerRepository: PrayerRepository,
) : ViewModel() {

    private val _data: MutableLiveData<TimingResponse> = MutableLiveData()
    val data: LiveData<TimingResponse> get() = _data
    /**
     * The picked day is held three ways, as LiveData, StateFlow and Compose state, and
     * getPrayerSchedule sets all three together.
     */
    var timingScheduleLive = MutableLiveData<Schedule>()
    var currentScheduleC = MutableStateFlow(Schedule.EMPTY)
    var currentSchedule by mutableStateOf(Schedule.EMPTY)
    /**
     * The timings with alarm flags are mirrored the same way in a StateFlow and Compose state,
     * both written from currentTimingSchedule.
     */
    var timingScheduleC = MutableStateFlow(TimingSchedule.EMPTY)
    var timingSchedule by mutableStateOf(TimingSchedule.EMPTY)
    /**
     * Holds the last timings built by updateAlarm with flags applied; it stays EMPTY until an
     * alarm table has been merged, and getPrayerSchedule publishes whatever it holds at that
     * moment.
     */
    var currentTimingSchedule = TimingSchedule.EMPTY
    /**
     * Checked with isInitialized before every cancel, since it is assigned only once
     * getIntervalText has run.
     */
    private lateinit var countDownTimer: CountDownTimer
    /**
     * Job of the alarm collection now running, kept so the next getAlarmPrayer call can cancel it.
     */
    private var alarmCollector: Job? = null

    fun getPrayerSchedule(lat: Double, long: Double, date: Calendar) = viewModelScope.launch {
        // After 20:00 the next day's schedule is shown, from the month that day falls in.
        // HOUR_OF_DAY > 20 holds from 21:00 onward, so at 20:59 the current day's schedule is
        // still used.
        val shown = (date.clone() as Calendar).apply {
            if (get(Calendar.HOUR_OF_DAY) > 20) add(Calendar.DAY_OF_MONTH, 1)
        }
        // The month is passed 1-based because Calendar.MONTH counts January as 0, so a shown date
        // in March sends 3.
        prayerRepository.getSchedule(
            lat,
            long,
            shown.get(Calendar.MONTH) + 1,
            shown.get(Calendar.YEAR)
        ).collect { state ->
            when (state) {
                is States.Loading -> Log.d("prayer_Time", "getPrayerSchedule: loading")
                is States.Success -> {
                    val day = shown.get(Calendar.DAY_OF_MONTH)
                    // Only the entry whose georgianDate.day equals the shown day is used, so shown
                    // day 5 picks the entry with day 5; if none matches, nothing is published and
                    // no alarm collection starts.
                    state.data.find { it.georgianDate.day == day }?.let { schedule ->
                        viewModelScope.launch {
                            timingScheduleLive.postValue(schedule)
                            currentScheduleC.emit(schedule)
                            currentSchedule = schedule
                        }
                        // Starts reading the alarm flags so updateAlarm can merge them into this
                        // day's timings.
                        getAlarmPrayer(schedule.timingSchedule)
                        viewModelScope.launch {
                            // Publishes currentTimingSchedule as it stands when this coroutine
                            // runs; the merged result of the new collection reaches the state
                            // again through updateAlarm.
                            timingSchedule = currentTimingSchedule
                            timingScheduleC.emit(currentTimingSchedule)
                            Log.d("prayer_Time", currentSchedule.timingSchedule.toString())
                        }
                    }
                }

                is States.Failed -> Log.d("prayer_Time", "getPrayerSchedule: failed = ${state.message}")
            }
        }

    }

    /**
     * This runs on every emission of the alarm flow. An empty table is seeded with
     * PrayerAlarmModel.EMPTY, and a non-empty one has its flags merged into the schedule. Each
     * call replaces the collector of the call before.
     */
    private fun getAlarmPrayer(timingSchedule: TimingSchedule) = viewModelScope.launch {
        prayerRepository.getAllAlarm().collect {
            if (it.isEmpty()) {
                prayerRepository.addAllAlarm(PrayerAlarmModel.EMPTY)
            } else {
                updateAlarm(it, timingSchedule)
            }
        }
    }.also {
        // The previous collector is cancelled so only the newest schedule receives alarm updates;
        // on the first call it is null and nothing is cancelled.
        alarmCollector?.cancel()
        alarmCollector = it
    }

    private fun updateAlarm(
        listOfReminder: List<PrayerAlarmModel>,
        timingSchedule: TimingSchedule
    ) {
        val list = timingSchedule.toList()
        if (list.isNotEmpty()) {
            listOfReminder.forEach {
                // Each stored reminder's index selects an entry of the timings list, so indices
                // must lie within that list; index 2 with isReminded true sets isAlarm on the
                // entry at position 2.
                list[it.index].isAlarm = it.isReminded
            }
            currentTimingSchedule = list.toTimingSchedule()
            // Reset first so the state change is observed even when the value is equal
            viewModelScope.launch {
                this@SalahVM.timingSchedule = TimingSchedule.EMPTY
            }
            viewModelScope.launch {
                this@SalahVM.timingSchedule = currentTimingSchedule
                timingScheduleC.emit(currentTimingSchedule)
            }
        }
    }

    fun updatePrayer(
        context: Context,
        timingSchedule: TimingSchedule,
        prayerTime: String,
        isReminded: Boolean,
        position: Int
    ) = viewModelScope.launch {
        // The running countdown stops; the schedule set again after the change starts it anew.
        if (::countDownTimer.isInitialized) countDownTimer.cancel()
        // The prayer position doubles as the alarm id, so setting and cancelling the same prayer
        // address the same pending intent.
        val alarmModel = PrayerAlarmModel(position, prayerTime, isReminded)
        val pendingIntentProvider = PendingIntentProvider(context)
        if (isReminded) {
            val pi = pendingIntentProvider.getPendingIntent(
                id = alarmModel.index,
                title = alarmModel.time
            )
            // The alarm is set for the prayer's time string, which also serves as its title.
            AlarmScheduler(context).setAlarm(pi, alarmModel.time)
            Log.d("AlarmReceiverTag", "Alarm Added for: ${alarmModel.index}")
        } else {
            pendingIntentProvider.cancel(id = alarmModel.index)
            Log.d("AlarmReceiverTag", "Alarm Cancelled for: ${alarmModel.index}")
        }
        // This scope is not tied to the ViewModel, so the flag is still stored after the ViewModel
        // is cleared; the alarm collection then restarts with the timings passed in.
        CoroutineScope(Dispatchers.IO).launch {
            val model = PrayerAlarmModel(
                position, prayerTime, isReminded
            )
            prayerRepository.updateAlarm(model)
            getAlarmPrayer(timingSchedule)
        }
    }

    fun getIntervalText(
        timingSchedule: TimingSchedule,
        prayer: Prayer,
        timeLeftTV: TextView,
        context: Context
    ) = viewModelScope.launch {
        Log.d("XYZ", this::class.java.simpleName + " Update ")

        val currentTime = System.currentTimeMillis()
        val prayerTimeCal = Calendar.getInstance()
        val currentCalendar: Calendar = Calendar.getInstance()
        // The target day is tomorrow once the current hour is past isha's hour, else today; on a
        // lenient Calendar a day past the month's end rolls over, so 31 plus 1 gives the 1st of
        // the next month.
        prayerTimeCal.set(
            Calendar.DAY_OF_MONTH, if (currentCalendar.get(Calendar.HOUR_OF_DAY) > timingSchedule.isha.time.getHour()) currentCalendar.get(
                Calendar.DAY_OF_MONTH
            ) + 1 else currentCalendar.get(
                Calendar.DAY_OF_MONTH
            )
        )
        prayerTimeCal.set(Calendar.HOUR_OF_DAY, prayer.time.getHour())
        prayerTimeCal.set(Calendar.MINUTE, prayer.time.getMinutes())
        // Seconds and milliseconds of prayerTimeCal keep the current values, so the gap is close
        // to whole minutes; a prayer already past gives a negative value, and CountDownTimer then
        // goes straight to onFinish.
        val millis = prayerTimeCal.timeInMillis - currentTime
        if (::countDownTimer.isInitialized) countDownTimer.cancel()
        countDownTimer =
            object : CountDownTimer(millis, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division floors each unit: 5,430,000 ms left gives 5430 s, 90 min, 1
                    // h and 30 residual minutes, shown as 1 and 30.
                    val seconds = millisUntilFinished / 1000
                    val minutes = seconds / 60
                    val hours = minutes / 60
                    val minutesResidual = minutes - hours * 60
                    timeLeftTV.text = context.getString(
                        R.string.time_left_h_m_to,
                        hours.toString(),
                        minutesResidual.toString(),
                        timingSchedule.getScheduleName(prayer)
                    )
                }

                override fun onFinish() {
                    if (::countDownTimer.isInitialized) countDownTimer.cancel()
                    // Shown once the countdown reaches zero, naming the prayer that is due.
                    timeLeftTV.text =
                        context.getString(
                            R.string.now_it_s_time_to,
                            timingSchedule.getScheduleName(prayer)
                        )
                }
            }.start()
    }

    override fun onCleared() {
        super.onCleared()
        // The countdown holds the screen's TextView and Context.
        if (::countDownTimer.isInitialized) countDownTimer.cancel()
    }
}
