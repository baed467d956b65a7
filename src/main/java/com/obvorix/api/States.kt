/*
 * Loading and Failed extend States<Nothing>, so covariance lets them stand in for any States<T>.
 */
package com.obvorix.api

/**
 * The state of a request: under way, answered with its data, or failed with a message.
 */
sealed class States<out T> {
    object Loading : States<Nothing>()
    data class Success<T>(val data: T) : States<T>()
    data class Failed(val message: String) : States<Nothing>()
}
