/*
 * Declares the schedule lookup by coordinates, month and year, returning a flow of state-wrapped
 * schedule lists.
 */
package com.obvorix.repository

import com.obvorix.api.States
import com.obvorix.models.prayer.Schedule

import kotlinx.coroutines.flow.Flow

interface DataRepositoryImpl {
    suspend fun getSchedule(
        lat: Double,
        lng: Double,
        month: Int,
        year: Int
    ): Flow<States<List<Schedule>>>
}
