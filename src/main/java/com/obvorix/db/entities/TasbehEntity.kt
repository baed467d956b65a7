package com.obvorix.db.entities

/**
 * When not given, id defaults to 0 and byDefault to true.
 */
data class TasbehEntity(
    val id: Int = 0,
    val tasbeehArabic: String,
    val tasbeehEnglish: String,
    val tasbeehCountTime: Int,
    val byDefault: Boolean = true
)
