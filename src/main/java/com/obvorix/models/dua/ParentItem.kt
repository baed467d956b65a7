/*
 * Serializable top-level category: a titled, iconed list of DuaItem groups, each holding Dua
 * records.
 */
package com.obvorix.models.dua

import kotlinx.serialization.Serializable

@Serializable
data class ParentItem(
    val duaItem: List<DuaItem>,
    val id: Int,
    val title: String,
    val iconPath: String
)
