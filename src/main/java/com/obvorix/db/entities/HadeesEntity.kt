package com.obvorix.db.entities

/**
 * hadeesId is stored apart from id, with Arabic, English and reference text.
 */
data class HadeesEntity(
    val id: Int,
    val hadeesId: Int,
    val arabic: String,
    val english: String,
    val reference: String
)
