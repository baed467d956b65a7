/*
 * Serializable chapter record with Arabic, English and Urdu titles, tied to its book by bookSlug.
 */
package com.obvorix.models.hadees

import kotlinx.serialization.Serializable

@Serializable
data class HadeesChapter(
    val bookSlug: String,
    val chapterArabic: String,
    val chapterEnglish: String,
    val chapterNumber: String,
    val chapterUrdu: String,
    val id: Int
)
