/*
 * Retrofit service with one suspend GET for mosque places near proximity, sending accessToken as a
 * query and returning the raw Response.
 */
package com.obvorix.models

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

@Suppress("SpellCheckingInspection")
interface MapboxPlacesApi {
    @GET("geocoding/v5/mapbox.places/mosque.json")
    suspend fun getNearbyPlaces(
        @Query("proximity") proximity: String,
        @Query("access_token") accessToken: String
    ): Response<PlacesResponse>
}
