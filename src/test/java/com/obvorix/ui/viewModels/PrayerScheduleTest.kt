/*
 * Checks the prayer schedule below the UI: the remote data source's flow against a local
 * PrayerTimesServer, and SalahVM's choice of day, its alarm merging and its countdown. Each test
 * instance builds the Retrofit client through NetworkModule after startServer has set the base URL
 * property. It pairs that client with a fresh database from appDatabase(). After each test, close
 * cancels the view model's scope and then closes the database. View model calls finish
 * asynchronously, so their results are awaited with idleUntil.
 */
package com.obvorix.ui.viewModels

import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import com.obvorix.api.States
import com.obvorix.db.LocalDataSource
import com.obvorix.db.QiblaDatabase
import com.obvorix.di.NetworkModule
import com.obvorix.di.appDatabase
import com.obvorix.di.idleUntil
import com.obvorix.models.prayer.Prayer
import com.obvorix.models.prayer.Schedule
import com.obvorix.models.prayer.TimingSchedule
import com.obvorix.models.prayer.getHour
import com.obvorix.models.prayer.toList
import com.obvorix.repository.PrayerRepository
import java.time.Duration
import java.util.Calendar
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import servers.PrayerTimesServer

/** The Salah tab's schedule: fetched from the prayer-times replacement and chosen by SalahVM. */
@RunWith(RobolectricTestRunner::class)
class PrayerScheduleTest {

    companion object {
        private lateinit var server: PrayerTimesServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = PrayerTimesServer.start(0)
            System.setProperty("prayer.api.baseUrl", server.baseUrl())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    /**
     * Built when the test instance is created, which happens after startServer has set the
     * property this client depends on.
     */
    private val remote = NetworkModule.provideRemoteDataSource(
        NetworkModule.providePrayerService(NetworkModule.provideRetrofitClient())
    )
    private val db: QiblaDatabase = appDatabase()
    private val vm = SalahVM(PrayerRepository(remote, LocalDataSource(db.reminder())))

    @After
    fun close() {
        // Cancels the coroutines the view model launched before the database they may use is
        // closed.
        vm.viewModelScope.cancel()
        db.close()
    }

    @Test
    fun theMonthIsFetchedForThePlaceAndMapped() = runBlocking {
        // toList collects the flow until it completes: first Loading, then one Success or Failed.
        val states = remote.getSchedule(21.4225, 39.8262, 3, 2024).toList()

        assertEquals(States.Loading, states[0])
        val month = (states[1] as States.Success).data
        assertEquals(31, month.size)
        // Index 10 is the eleventh day of the month, 11 March.
        val march11 = month[10]
        assertEquals("Monday 11 March 2024 AD", march11.georgianDate.run { "$dayName $day $monthDesignation $year $yearDesignation" })
        assertEquals("1 Ramadan 1445 AH", march11.hijriDate.run { "$day $monthDesignation $year $yearDesignation" })
        assertEquals(listOf("1st Day of Ramadan"), march11.hijriDate.holidays)
        // Makkah in March: dawn before six, noon past twelve, nightfall after seven, in that order
        val hours = march11.timingSchedule.toList().map { it.time.getHour() }
        assertEquals(listOf(5, 12, 15, 18, 19), hours)
        // A delta of 0.0 requires the exact latitude that was requested to come back in the meta
        // data.
        assertEquals(21.4225, march11.metaSchedule.latitude, 0.0)
    }

    @Test
    fun aRefusedRequestFails() = runBlocking {
        // Month 13 is out of range; the request is refused and the flow ends in Failed, with the
        // status 400 in its message.
        val last = remote.getSchedule(21.4225, 39.8262, 13, 2024).toList().last()

        assertTrue((last as States.Failed).message.contains("400"))
    }

    @Test
    fun from21OnTheNextDaysScheduleIsShown() {
        fun shownDay(day: Int, hour: Int, minute: Int): String {
            // Resetting to EMPTY makes idleUntil wait for the answer to this call rather than see
            // the previous one.
            vm.currentScheduleC.value = Schedule.EMPTY
            vm.getPrayerSchedule(21.4225, 39.8262, Calendar.getInstance().apply {
                set(2024, Calendar.MARCH, day, hour, minute)
            })
            idleUntil { vm.currentScheduleC.value != Schedule.EMPTY }
            return vm.currentScheduleC.value.georgianDate.let { "${it.day} ${it.monthDesignation}" }
        }

        // 20:59 keeps the same day and 21:00 moves to the next; on 31 March the next day is 1
        // April, so the switch crosses into the following month.
        assertEquals("10 March", shownDay(10, 20, 59))
        assertEquals("11 March", shownDay(10, 21, 0))
        assertEquals("1 April", shownDay(31, 21, 0))
    }

    @Test
    fun aToggledAlarmIsMergedIntoTheShownScheduleAlone() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        fun shown(day: Int): TimingSchedule {
            vm.getPrayerSchedule(21.4225, 39.8262, Calendar.getInstance().apply { set(2024, Calendar.MARCH, day, 10, 0) })
            // Waits until the requested day is shown and the exposed timingSchedule holds the very
            // same Fajr object as currentSchedule, checked by identity with ===.
            idleUntil { vm.currentScheduleC.value.georgianDate.day == day && vm.timingSchedule.fajr === vm.currentSchedule.timingSchedule.fajr }
            assertEquals(vm.timingSchedule, vm.timingScheduleC.value)
            return vm.timingSchedule
        }
        val earlier = shown(10)
        val today = shown(11)

        // Turns on the alarm for Fajr in the schedule of the 11th, which is the one now shown.
        vm.updatePrayer(RuntimeEnvironment.getApplication(), today, today.fajr.time, true, 0)
        idleUntil { today.fajr.isAlarm }
        // The real sleep followed by an idle gives any late background update time to land before
        // the 10th's schedule is checked.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(earlier.fajr.isAlarm)
    }

    @Test
    fun theCountdownShowsHoursAndMinutesToThePrayerUntilItsViewModelIsCleared() {
        // At second 59 the minute could turn over between reading now here and reading it in the
        // view model, which would give "2h 4m"; a 1.5 s wait moves past that boundary.
        if (Calendar.getInstance().get(Calendar.SECOND) == 59) Thread.sleep(1_500)
        // Isha is set 125 minutes from now, so the countdown reads 2h 5m; for example, at 14:30
        // Isha is 16:35.
        val at = Calendar.getInstance().apply { add(Calendar.MINUTE, 125) }
        // Isha itself: the countdown moves to tomorrow only when Isha's hour has passed
        val isha = Prayer("%02d:%02d".format(at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE)), false)
        // The other four prayers sit at 00:00 and are passed only to fill the schedule; Isha is
        // the target.
        val other = Prayer("00:00", true)
        val timeLeft = TextView(RuntimeEnvironment.getApplication())

        vm.getIntervalText(TimingSchedule(other, other, other, other, isha), isha, timeLeft, timeLeft.context)
        idleUntil { timeLeft.text.isNotEmpty() }

        assertEquals("2h 5m left to Isha", timeLeft.text.toString())

        // the screen is gone: the countdown no longer writes to its view
        ViewModelStore().apply { put("salah", vm) }.clear()
        timeLeft.text = ""
        // Two virtual minutes would take in at least one minute's update of the countdown if it
        // were still running.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2))
        assertEquals("", timeLeft.text.toString())
    }
}
