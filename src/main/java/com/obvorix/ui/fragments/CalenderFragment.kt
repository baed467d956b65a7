/*
 * Shows a calendar screen whose header and event list follow the prayer schedule that the host
 * activity's view model emits. Location updates from Utils.updateLocation are stored in
 * currentLocation and trigger a request for Utils.currentCalendar. Picking a date requests that
 * day's schedule, but only once a location has arrived. Results reach the screen only through the
 * collector on currentScheduleC, which rewrites both date lines and rebuilds the list. The view
 * model is reached through the MainActivity captured in onAttach, so under any other host nothing
 * is requested or shown.
 */
package com.obvorix.ui.fragments

import android.content.Context
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvorix.R
import com.obvorix.callbacks.DrawerActionsListener
import com.obvorix.databinding.FragmentCalenderBinding
import com.obvorix.models.prayer.Schedule
import com.obvorix.ui.activities.MainActivity
import com.obvorix.ui.adapters.EventAdapter
import com.obvorix.utils.BackPressHandler
import com.obvorix.utils.Utils
import kotlinx.coroutines.launch

class CalenderFragment : Fragment() {
    /**
     * Set only when the host is a MainActivity; while null, every view-model call below is
     * skipped.
     */
    var activity: MainActivity? = null
    private var drawerActionsListener: DrawerActionsListener? = null
    private lateinit var binding: FragmentCalenderBinding
    private lateinit var adapter: EventAdapter
    /**
     * Until the first location arrives, date picks send no request.
     */
    private var currentLocation: Location? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainActivity) {
            activity = context
        }
    }

    /**
     * Bound to the view's lifecycle, so the collector each onCreateView launches ends with its
     * view.
     */
    private val scope get() = viewLifecycleOwner.lifecycleScope
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentCalenderBinding.inflate(inflater, container, false)

        // Log the creation of the CalenderFragment
        Utils.logEvent("Calender_onCreate")

        // Setup the onBackPressed callback
        BackPressHandler.setupOnBackPressedCallback(this)

        binding.toolbar.toolbarTitle.text = getString(R.string.calendar)
        binding.toolbar.backButton.setOnClickListener {
            findNavController().popBackStack()
        }
        // Each update requests the schedule for Utils.currentCalendar, not the date currently
        // picked in calendarView.
        Utils.updateLocation.observe(viewLifecycleOwner) {
            currentLocation = it
            activity?.salahViewModel?.getPrayerSchedule(
                it.latitude, it.longitude, Utils.currentCalendar
            )
        }

        // CalendarView reports a zero-based month.
        binding.calendarView.setOnDateChangeListener { view, year, month, dayOfMonth ->
            if (currentLocation != null) {
                activity?.salahViewModel?.getPrayerSchedule(
                    currentLocation!!.latitude,
                    currentLocation!!.longitude,
                    Utils.getCalendar(Utils.getStringFormat((Utils.getCalendar(year, month, dayOfMonth)).time))
                )

            }
            // This runs whether or not a request was sent, and it does not load new data; fresh
            // data comes only through the collector, which replaces the adapter.
            adapter.notifyDataSetChanged()
        }


        // If the activity or its view model is null, the coroutine returns without collecting, and
        // the header and list stay unset.
        scope.launch {
            (activity?.salahViewModel?.currentScheduleC ?: return@launch).collect {
                // The header follows the schedule shown: today's once it arrives, then each
                // picked date's.
                val hijriDate = it.hijriDate
                val georgianDate = it.georgianDate
                binding.hijriDate.text =
                    "${hijriDate.day} ${hijriDate.monthDesignation} ${hijriDate.year} ${hijriDate.yearDesignation}"
                // Unlike the Hijri line, this line has no year designation.
                binding.georgianDate.text =
                    "${georgianDate.day} ${georgianDate.monthDesignation} ${georgianDate.year}"
                setAdapter(it)
            }
        }
        return binding.root
    }

    /**
     * Each emitted schedule builds a new adapter and layout manager. The list never reaches the
     * adapter empty, because no holidays becomes the single no_event string.
     */
    private fun setAdapter(schedule: Schedule) {
        val list: MutableList<String> = if (schedule.hijriDate.holidays.isEmpty()) {
            mutableListOf(getString(R.string.no_event)) // Default message when there are no holidays
        } else {
            schedule.hijriDate.holidays.toMutableList()
        }
        Log.d("currentLocation", list.toString())
        adapter = EventAdapter(schedule, list)
        binding.eventRV.layoutManager = LinearLayoutManager(requireContext())
        binding.eventRV.adapter = adapter
    }

    /**
     * This only logs; the collector already ended with the view lifecycle.
     */
    override fun onDestroy() {
        super.onDestroy()
        Utils.logEvent("Calender_onDestroy")
    }
}
