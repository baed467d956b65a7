/*
 * Lists currencies with a flag, an abbreviation and a "name (cName)" label, reports taps through a
 * callback and narrows the rows by search text. filter swaps which list the adapter reads, and
 * getCountryNameFromCapital maps a capital to a country through the country-data World lookup.
 */
package com.obvorix.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.blongho.country_data.World
import com.obvorix.data.Currency
import com.obvorix.databinding.CurrencyItemBinding

class CurrencyAdapter(
    private val currencies: List<Currency>,
    private val onCurrencyClick: (Currency) -> Unit
) : RecyclerView.Adapter<CurrencyAdapter.CurrencyViewHolder>() {

    /**
     * Starts as the same list as currencies, and filter replaces this reference instead of
     * changing the list.
     */
    private var filteredCurrencies: List<Currency> = currencies

    class CurrencyViewHolder(val binding: CurrencyItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CurrencyViewHolder {
        val binding = CurrencyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CurrencyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CurrencyViewHolder, position: Int) {
        val currency = filteredCurrencies[position]
        holder.binding.tvCurrName.text = currency.name + " (" + currency.cName + ")"
        holder.binding.ivCountryFlag.setImageResource(currency.currencyImage)
        holder.binding.tvAbbrev.text = currency.currencyAbbreviation
        holder.itemView.setOnClickListener { onCurrencyClick(currency) }
    }

    override fun getItemCount() = filteredCurrencies.size

    /**
     * A row matches when the query appears, ignoring case, in its name, abbreviation or cName, so
     * "eur" keeps a currency whose abbreviation is "EUR". An empty query shows all.
     */
    fun filter(query: String) {
        filteredCurrencies = if (query.isEmpty()) {
            currencies
        } else {
            currencies.filter {
                it.name.contains(query, ignoreCase = true) ||
                        it.currencyAbbreviation.contains(query, ignoreCase = true) ||
                    it.cName.contains(query, ignoreCase = true)
            }
        }
        notifyDataSetChanged()
    }

    fun isListEmpty(): Boolean = filteredCurrencies.isEmpty()
    /**
     * Scans every country in order and returns the name of the first one whose capital equals the
     * argument, ignoring case, or null if none does.
     */
    fun getCountryNameFromCapital(capital: String): String? {
        val allCountries = World.getAllCountries()
        for (country in allCountries) {
            if (country.capital.equals(capital, ignoreCase = true)) {
                return country.name
            }
        }
        return null
    }
    /**
     * Six abbreviations get fixed labels. Any other currency gets its name plus the country found
     * by treating cName as a capital, and the label reads "null" there when no capital matches.
     */
    private fun getFullCurrencyName(currency: Currency): String {
        return when (currency.currencyAbbreviation) {
            "EUR" -> "${currency.name} (Europe)"
            "USD" -> "${currency.name} (United States of America)"
            "GBP" -> "Pound Sterling (United Kingdom)"
            "BRL" -> "Brazilian Real (Brazil)"
            "INR" -> "${currency.name} (India)"
            "NZD" -> "${currency.name} (New Zealand)"
            else -> "${currency.name} (${getCountryNameFromCapital(currency.cName)})"
        }
    }

}
