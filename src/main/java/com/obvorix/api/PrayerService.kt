/*
 * Retrofit API for the monthly prayer calendar: a suspend call sends coordinates, month and year
 * as query parameters and returns the parsed CalendarResponse.
 */
package com.obvorix.api

import com.obvorix.api.response.CalendarResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface PrayerService {
    /**
     * The prayer times of each day of one month at the given coordinates.
     */
    @GET("calendar")
    suspend fun getSchedule(
        @Query("latitude") lat: Double,
        @Query("longitude") lng: Double,
        @Query("month") month: Int,
        @Query("year") year: Int
    ): CalendarResponse
}
