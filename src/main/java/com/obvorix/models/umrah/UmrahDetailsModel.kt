package com.obvorix.models.umrah

/**
 * One step of the umrah guide.
 */
data class UmrahDetailsModel(
    val id: Int,
    val title: String,
    val description: String
)
