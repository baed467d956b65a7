/*
 * Event record whose date is kept as a plain String and is never parsed.
 */
package com.obvorix.models

data class EventModel(
    val eventName: String,
    val eventDescription: String,
    val eventDate: String
)
