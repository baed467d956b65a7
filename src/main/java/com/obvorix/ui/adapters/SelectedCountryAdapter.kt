/*
 * Shows each selected ClockCountry as a row with its city name, flag, remove button and the
 * current local time in that country. On each bind the World lookup gives an alpha-2 code, that
 * code is looked up in the raw timezones JSON, and the time is formatted in the first zone found.
 * "United States" is fixed to New York. The adapter does not remove rows itself: it hands the
 * tapped item to onRemoveClick, and the caller changes countryList and notifies the adapter.
 */
package com.obvorix.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blongho.country_data.Country
import com.blongho.country_data.World
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obvorix.R
import com.obvorix.data.ClockCountry
import com.obvorix.data.CountryTimeZone
import com.obvorix.databinding.SelectedCountryItemBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class SelectedCountryAdapter(private val countryList: ArrayList<ClockCountry>, private val onRemoveClick: (ClockCountry) -> Unit) :
    RecyclerView.Adapter<SelectedCountryAdapter.ViewHolder>() {

    class ViewHolder(val binding: SelectedCountryItemBinding) : RecyclerView.ViewHolder(binding.root) {

        private fun readJsonFromRaw(context: Context, resourceId: Int): String {
            val inputStream = context.resources.openRawResource(resourceId)
            return inputStream.bufferedReader().use { it.readText() }
        }

        /**
         * Reads and parses the whole raw timezones JSON on every call, so each bind repeats that
         * work. It returns the first zone of the entry whose country_code matches countryCode,
         * ignoring case. It returns null when no entry matches or its zone list is empty.
         */
        private fun getCountryTimeZoneFromCode(countryCode: String): String? {
            val json = readJsonFromRaw(binding.root.context, R.raw.timezones)
            val countryTimeZones: List<CountryTimeZone> = Gson().fromJson(
                json, object : TypeToken<List<CountryTimeZone>>() {}.type
            )

            return countryTimeZones.find { it.country_code.equals(countryCode, ignoreCase = true) }?.timezones?.firstOrNull()
        }

        /**
         * Formats the current moment in the given zone as 12-hour time with AM/PM. For example,
         * 14:05 there gives "02:05 PM" in an English locale. TimeZone.getTimeZone falls back to
         * GMT for an id it does not recognise.
         */
        private fun getTimeForTimeZone(timeZoneId: String): String {
            val timeZone = TimeZone.getTimeZone(timeZoneId)
            val calendar: Calendar = Calendar.getInstance(timeZone)
            val dateFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
            // Without this zone the formatter would print the device's local time and ignore the
            // calendar's zone.
            dateFormat.timeZone = timeZone
            return dateFormat.format(calendar.time)
        }

        fun bind(country: ClockCountry, onRemoveClick: (ClockCountry) -> Unit) {
            val countryName = country.name
            // Keeps the text before the first comma, so "Dubai, UAE" shows "Dubai", and a name
            // with no comma is shown whole.
            val cityName = countryName.substringBefore(",")

            binding.tvCityName.text = cityName
            binding.ivCountryFlag.setImageResource(country.flagImage)

            // Handle remove button click
            binding.ivRemoveButton.setOnClickListener {
                onRemoveClick(country)
            }

            val worldCountry = World.getCountryFrom(country.gmt)
            if (worldCountry != null) {
                worldCountry.continent
                val countryCode = worldCountry.alpha2.uppercase()

                // This exact-name match uses one fixed zone and skips the JSON lookup.
                if (worldCountry.name =="United States" ){
                    binding.tvTime.text = getTimeForTimeZone("America/New_York")
                }else{
                    val tz = getCountryTimeZoneFromCode(countryCode)
                    // If no zone is found, the time text is set to null.
                    binding.tvTime.text = if (tz!=null){
                        getTimeForTimeZone(tz)
                    }else{
                        null
                    }
                }
            }
            
        }



    }


    /**
     * Searches all World countries by name, ignoring case, and returns the alpha2 of the first
     * match or null if none matches.
     */
    fun getAlpha2Code(countryName: String): String? {
        val countries: List<Country> = World.getAllCountries()
        for (country in countries) {
            if (country.name.equals(countryName, ignoreCase = true)) {
                return country.alpha2
            }
        }
        return null
    }

    // Inflate the layout for each item
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SelectedCountryItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding)
    }

    // Bind data to the view holder
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val country = countryList[position]
        holder.bind(country,onRemoveClick)
    }

    // Return the size of the dataset (invoked by the layout manager)
    override fun getItemCount(): Int {
        return countryList.size
    }
}
