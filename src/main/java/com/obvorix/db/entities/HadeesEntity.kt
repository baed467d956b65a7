/*
 * Room entity for one hadees_table row; an id of 0 on insert lets Room generate the key.
 */
package com.obvorix.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "hadees_table")
data class HadeesEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val hadeesId: Int,
    val arabic: String,
    val english: String,
    val reference: String
)
