/*
 * Immutable value that pairs an adhkar name with an integer icon.
 */
package com.obvorix.models

data class AdhkarModel(
    val adhkarName: String,
    val icon: Int
)
