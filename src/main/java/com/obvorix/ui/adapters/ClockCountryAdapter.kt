/*
 * Shows a searchable list of clock countries, each row with a name and flag, and passes a tapped
 * country to the caller's callback. The full list never changes, while filter rebuilds a separate
 * visible list that binding and item count read from.
 */
package com.obvorix.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obvorix.data.ClockCountry
import com.obvorix.databinding.CountryItemBinding

class ClockCountryAdapter(private val countries: List<ClockCountry>, private val onCountryClick: (ClockCountry) -> Unit) : RecyclerView.Adapter<ClockCountryAdapter.CountryViewHolder>() {
    /**
     * This is a copy of the input, so clearing it in filter never touches countries, and every
     * position RecyclerView asks for indexes this list.
     */
    private var filteredCountries: MutableList<ClockCountry> = countries.toMutableList()

    class CountryViewHolder(val binding: CountryItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        val binding = CountryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CountryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        val country = filteredCountries[position]
        holder.binding.tvCountryName.text = country.name
        holder.binding.ivCountryFlag.setImageResource(country.flagImage)
        holder.itemView.setOnClickListener { onCountryClick(country) }
    }

    override fun getItemCount() = filteredCountries.size

    /**
     * Matches a case-insensitive substring of the name, so "ind" keeps both "India" and
     * "Indonesia", and an empty query restores every country in its original order.
     */
    fun filter(query: String) {
        filteredCountries.clear()
        if (query.isEmpty()) {
            filteredCountries.addAll(countries)
        } else {
            filteredCountries.addAll(countries.filter { it.name.contains(query, ignoreCase = true) })
        }
        notifyDataSetChanged()
    }
    fun isListEmpty(): Boolean = filteredCountries.isEmpty()

}
