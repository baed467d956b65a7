/*
 * Serializable record of one dua: Arabic and English text, integer id and reference.
 */
package com.obvorix.models.dua

import kotlinx.serialization.Serializable

@Serializable
data class Dua(
    val arabic: String,
    val english: String,
    val id: Int,
    val reference: String
)
