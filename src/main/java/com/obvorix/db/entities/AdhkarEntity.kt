package com.obvorix.db.entities

/**
 * Arabic text with its English rendering and a reference; duaId is kept separate from id.
 */
data class AdhkarEntity(
    val id: Int,
    val duaId: Int,
    val arabic: String,
    val english: String,
    val reference: String
)
