/*
 * Serializable record of one hadith with text, heading and narrator in Arabic, English or Urdu;
 * hadith number, chapter and volume are strings, and only id is an integer.
 */
package com.obvorix.models.hadees

import kotlinx.serialization.Serializable

@Serializable
data class ChapterModel(
    val bookSlug: String,
    val chapterId: String,
    val englishNarrator: String,
    val hadithArabic: String,
    val hadithEnglish: String,
    val hadithNumber: String,
    val hadithUrdu: String,
    val headingArabic: String,
    val headingEnglish: String,
    val headingUrdu: String,
    val id: Int,
    val status: String,
    val urduNarrator: String,
    val volume: String
)
