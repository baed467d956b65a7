/*
 * Stand-in for the country data library (com.blongho.country_data): a small country table with its
 * currencies, and placeholder flags (drawables flag_<alpha2> of the app's resources).
 */
package com.blongho.country_data

import android.content.Context

class Currency(val code: String, val name: String, val symbol: String)

class Country(
    val name: String,
    val alpha2: String,
    val alpha3: String,
    val capital: String,
    val currency: Currency,
    val continent: String,
) {
    var flagResource = 0
        internal set
}

object World {

    /**
     * Only ten countries, where the library ships the full list of the world's countries.
     */
    private val countries = listOf(
        Country("Pakistan", "PK", "PAK", "Islamabad", Currency("PKR", "Pakistani rupee", "₨"), "Asia"),
        Country("Saudi Arabia", "SA", "SAU", "Riyadh", Currency("SAR", "Saudi riyal", "﷼"), "Asia"),
        Country("United States", "US", "USA", "Washington", Currency("USD", "United States dollar", "$"), "North America"),
        Country("United Kingdom", "GB", "GBR", "London", Currency("GBP", "British pound", "£"), "Europe"),
        Country("Germany", "DE", "DEU", "Berlin", Currency("EUR", "Euro", "€"), "Europe"),
        Country("United Arab Emirates", "AE", "ARE", "Abu Dhabi", Currency("AED", "UAE dirham", "د.إ"), "Asia"),
        Country("India", "IN", "IND", "New Delhi", Currency("INR", "Indian rupee", "₹"), "Asia"),
        Country("Turkey", "TR", "TUR", "Ankara", Currency("TRY", "Turkish lira", "₺"), "Asia"),
        Country("Egypt", "EG", "EGY", "Cairo", Currency("EGP", "Egyptian pound", "E£"), "Africa"),
        Country("Indonesia", "ID", "IDN", "Jakarta", Currency("IDR", "Indonesian rupiah", "Rp"), "Asia"),
    )

    @JvmStatic
    fun init(context: Context) {
        for (country in countries) {
            // getIdentifier gives 0 when the app has no flag_<alpha2> drawable, so that country
            // keeps flagResource 0.
            country.flagResource = context.resources.getIdentifier(
                "flag_" + country.alpha2.lowercase(), "drawable", context.packageName
            )
        }
    }

    @JvmStatic
    fun getAllCountries(): List<Country> = countries

    /** The country whose name, alpha-2 or alpha-3 code is [identifier] (any case), or null. */
    @JvmStatic
    fun getCountryFrom(identifier: String): Country? = countries.firstOrNull {
        it.name.equals(identifier, true) || it.alpha2.equals(identifier, true) || it.alpha3.equals(identifier, true)
    }
}
