/*
 * Serializable record for one book and its writer, with chapter and hadith counts held as strings.
 */
package com.obvorix.models.hadees

import kotlinx.serialization.Serializable

@Serializable
data class HadeesBooks(
    val aboutWriter: String,
    val bookName: String,
    val bookSlug: String,
    val chaptersCount: String,
    val hadithsCount: String,
    val id: Int,
    val writerDeath: String,
    val writerName: String
)
