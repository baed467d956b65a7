/*
 * Replaces the platform Geocoder in Robolectric runs: PlacesGeocoder answers both lookups from
 * MapboxServer.places, while NoAddressGeocoder answers position lookups with null; tests pick one
 * through @Config shadows.
 */
package com.obvorix

import android.location.Address
import android.location.Geocoder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import replacements.MapboxServer
import replacements.distanceMeters
import java.util.Locale

/**
 * The platform geocoder of a run, answering from the places table of the Mapbox replacement: a name finds the
 * places whose name holds it; a position gets the address, city and country of the nearest
 * place.
 */
@Implements(Geocoder::class)
class PlacesGeocoder {

    /**
     * Case-insensitive substring match in table order, capped at maxResults; each address carries
     * the place's own position.
     */
    @Implementation
    fun getFromLocationName(locationName: String, maxResults: Int): List<Address> =
        MapboxServer.places.filter { it.name.contains(locationName, ignoreCase = true) }.take(maxResults)
            .map { address(it.lat, it.lng, "${it.name}, ${it.address}") }

    /**
     * Sorts all places by distance and keeps the nearest maxResults, but the address keeps the
     * queried position; for the address "Ajyad, Makkah, Saudi Arabia" the split on ", " makes
     * Makkah the locality and Saudi Arabia the country.
     */
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        MapboxServer.places.sortedBy { distanceMeters(latitude, longitude, it.lat, it.lng) }.take(maxResults)
            .map { place ->
                val parts = place.address.split(", ")
                address(latitude, longitude, place.address).apply { locality = parts[parts.size - 2]; countryName = parts.last() }
            }

    private fun address(latitude: Double, longitude: Double, line: String) = Address(Locale.getDefault()).apply {
        this.latitude = latitude
        this.longitude = longitude
        setAddressLine(0, line)
    }
}

/** The platform geocoder where it knows no address: a position's lookup answers null, as the platform's may. */
@Implements(Geocoder::class)
class NoAddressGeocoder {

    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address>? = null
}
