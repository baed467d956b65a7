/*
 * Serializable group of Dua records under one subtitle, keyed by an integer id.
 */
package com.obvorix.models.dua

import kotlinx.serialization.Serializable

@Serializable
data class DuaItem(
    val duas: List<Dua>,
    val id: Int,
    val subTitle: String
)
