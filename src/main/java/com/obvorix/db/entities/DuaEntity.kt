package com.obvorix.db.entities

/**
 * Same fields as AdhkarEntity; duaId is kept separate from the row id.
 */
data class DuaEntity(
    val id: Int,
    val duaId: Int,
    val arabic: String,
    val english: String,
    val reference: String
)
