/*
 * Immutable value that holds an Arabic name, its English name and its meaning.
 */
package com.obvorix.models

data class NameModel(
    val arabicName: String,
    val englishName: String,
    val nameMeaning: String
)
