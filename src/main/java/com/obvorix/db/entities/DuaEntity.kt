/*
 * Room entity for one dua_table row; an id of 0 on insert lets Room generate the key.
 */
package com.obvorix.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "dua_table")
data class DuaEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val duaId: Int,
    val arabic: String,
    val english: String,
    val reference: String
)
