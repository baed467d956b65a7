/*
 * Sends the same category search the places screen builds to the local server through the Mapbox
 * geocoding client. It checks that five mosques come back nearest first, along with the first
 * one's full name and latitude.
 */
package com.obvorix.mapUtils

import com.mapbox.api.geocoding.v5.MapboxGeocoding
import com.mapbox.geojson.Point
import com.obvorix.R
import kotlin.math.cos
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import replacements.MapboxServer

@RunWith(RobolectricTestRunner::class)
class MapboxGeocodingTest {

    private val server = MapboxServer.start()

    @After
    fun stop() = server.stop(0)

    /** The request of CategoriesSearchFragment: points of interest within 15 km, nearest first. */
    @Test
    fun nearbyPlacesOfACategoryComeNearestFirst() {
        val lat = 21.4200
        val lng = 39.8260
        // A degree of latitude is about 111 km, so 15 km is 15/111 ≈ 0.135°; a degree of longitude
        // shrinks by cos(latitude), about 103.3 km at 21.42°, giving ≈ 0.145°.
        val latDegrees = 15.0 / 111.0
        val lonDegrees = 15.0 / (111.0 * cos(Math.toRadians(lat)))
        // The bounding box runs from the south-west corner to the north-east one, each given as
        // longitude then latitude.
        val geocoding = MapboxGeocoding.builder()
            .accessToken(RuntimeEnvironment.getApplication().getString(R.string.mapbox_access_token))
            .baseUrl(ConstantsUtils.mapboxBaseUrl)
            .query("masjid")
            .bbox(Point.fromLngLat(lng - lonDegrees, lat - latDegrees), Point.fromLngLat(lng + lonDegrees, lat + latDegrees))
            .limit(10)
            .geocodingTypes("poi")
            .fuzzyMatch(true)
            .proximity(Point.fromLngLat(lng, lat))
            .build()

        val features = geocoding.executeCall().body()!!.features()
        assertEquals(
            listOf("Masjid al-Haram", "Masjid al-Jinn", "Masjid al-Khayf", "Masjid Aisha", "Masjid Nimrah"),
            features.map { it.text() }
        )
        assertEquals("Masjid al-Haram, Ajyad, Makkah, Saudi Arabia", features[0].placeName())
        // The 1e-9 tolerance compares the coordinate exactly, up to floating-point rounding.
        assertEquals(21.4225, features[0].center()!!.latitude(), 1e-9)
    }
}
