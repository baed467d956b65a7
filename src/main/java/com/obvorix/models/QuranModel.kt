/*
 * Holds two text strings as one value, compared and hashed by both fields.
 */
package com.obvorix.models

data class QuranModel (val arabicText: String, val englishText: String)
