/*
 * Immutable value with an image integer, a title and descp text.
 */
package com.obvorix.models

data class BoardingModel(
    val image: Int,
    val title: String,
    val descp: String,
)
