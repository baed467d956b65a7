/*
 * Dated rate response that maps each string key to a Pkr value.
 */
package com.obvorix.data

data class CurrencyResponse(
    val date: String,
    val rates: Map<String, Pkr>
)
