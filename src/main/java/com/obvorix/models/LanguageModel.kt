/*
 * Language option with a flag integer, a display name and a symbol string.
 */
package com.obvorix.models

data class LanguageModel(
    val flag: Int,
    val name: String,
    val symbol: String
)
