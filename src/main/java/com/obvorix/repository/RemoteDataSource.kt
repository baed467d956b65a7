/*
 * Wraps one PrayerService call in a cold Flow, so each collector triggers a fresh request.
 */
package com.obvorix.repository

import com.obvorix.api.PrayerService
import com.obvorix.api.States
import com.obvorix.models.prayer.Schedule
import com.obvorix.models.prayer.toSchedule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Fetches a month of schedules from the prayer-times API: Loading, then Success with one schedule
 * a day, or Failed with the error's message.
 */
class RemoteDataSource(private val service: PrayerService) {

    fun getSchedule(lat: Double, lng: Double, month: Int, year: Int): Flow<States<List<Schedule>>> = flow {
        emit(States.Loading)
        // Any exception here or in toSchedule is caught below and emitted as Failed. Because catch
        // sits before flowOn, the request, the mapping and the Failed emission all run on
        // Dispatchers.IO.
        val response = service.getSchedule(lat, lng, month, year)
        emit(States.Success(response.data.orEmpty().toSchedule()))
    }.catch { e ->
        emit(States.Failed(e.message ?: e.toString()))
    }.flowOn(Dispatchers.IO)
}
