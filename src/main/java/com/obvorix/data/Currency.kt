/*
 * Immutable record of a currency's two names, integer image and abbreviation.
 */
package com.obvorix.data

data class Currency(
    val name: String,
    val cName: String,
    val currencyImage: Int,
    val currencyAbbreviation: String
)
