/*
 * Immutable value that pairs a dua name with an integer image.
 */
package com.obvorix.models

data class DuaMainModel(
    val duaName: String,
    val duaImg: Int
)
