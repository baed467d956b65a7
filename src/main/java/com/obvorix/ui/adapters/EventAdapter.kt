/*
 * Lists holiday names in a RecyclerView, one row per string in holidays, and gives every row the
 * same dates taken from one Schedule, so only the holiday text differs between rows. Each row
 * shows the Hijri date as day, month designation, year and year designation, plus a Gregorian date
 * text built through Utils. A click callback can be stored through setOnItemClickListener.
 */
package com.obvorix.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obvorix.databinding.EventItemBinding
import com.obvorix.models.EventModel
import com.obvorix.models.prayer.Schedule
import com.obvorix.utils.Utils

import java.util.Date

class EventAdapter(
    private val schedule: Schedule,
    private val holidays: List<String>
) :
    RecyclerView.Adapter<EventAdapter.ViewHolder>() {


    private var listener: OnItemClickCallBack? = null

    interface OnItemClickCallBack {
        fun onItemClicked(position: Int, eventModel: EventModel)
    }

    fun setOnItemClickListener(listener: OnItemClickCallBack) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            EventItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(holidays[position])
    }

    override fun getItemCount(): Int = holidays.size

    inner class ViewHolder(private val binding: EventItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {

            }
        }

        fun bind(item: String) {
            binding.tvHoliday.text = item
            binding.tvDateIslamic.text =
                "${schedule.hijriDate.day} ${schedule.hijriDate.monthDesignation} ${schedule.hijriDate.year} ${schedule.hijriDate.yearDesignation}"
            binding.tvDate.text = schedule.georgianDate.day.toString()
            val date = schedule.georgianDate
            // The schedule month is passed minus one, so a month of 3 goes in as 2; the resulting
            // Date is formatted to a string, read back into a calendar and turned into the text
            // that replaces the day number set just above.
            val mDate: Date =
                Utils.getCalendar(date.year, date.month - 1, date.day).time
            binding.tvDate.text =
                Utils.getMontYear(Utils.getCalendar(Utils.getStringFormat(mDate)))
        }
    }
}
