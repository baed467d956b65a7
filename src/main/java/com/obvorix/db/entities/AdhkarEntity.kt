/*
 * Room entity for one adhkar_table row; an id of 0 on insert lets Room generate the key.
 */
package com.obvorix.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "adhkar_table")
data class AdhkarEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val duaId: Int,
    val arabic: String,
    val english: String,
    val reference: String
)
