package com.obvorix.models

/**
 * A saved guide; SharedPreferencesHelper keys guides on title.
 */
data class GuideJee(
    val title: String
)
