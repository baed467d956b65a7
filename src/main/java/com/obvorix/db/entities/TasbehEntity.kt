/*
 * Room entity for one tasbeeh_table row; id defaults to 0 so Room generates the key, and byDefault
 * defaults to true.
 */
package com.obvorix.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tasbeeh_table")
data class TasbehEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val tasbeehArabic: String,
    val tasbeehEnglish: String,
    val tasbeehCountTime: Int,
    val byDefault: Boolean = true
)
