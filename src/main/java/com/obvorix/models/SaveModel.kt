package com.obvorix.models

/**
 * One row of the Saved screen: a kind of saved item and how many of it are saved.
 */
data class SaveModel(
    val title: String,
    val numOfItem: Int
)
