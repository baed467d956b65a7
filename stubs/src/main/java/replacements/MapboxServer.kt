// Replaces Mapbox's web API (https://api.mapbox.com) for the two requests of mapbox-sdk-services the app makes:
// geocoding/v5/mapbox.places/<query>.json answers the points of interest of a small places table that match the
// query, lie in bbox, nearest to proximity first, at most limit; directions/v5/mapbox/<profile>/<lng,lat;lng,lat>
// answers a straight route through the points, its duration at the profile's speed.
package replacements

import com.google.gson.Gson
import com.mapbox.geojson.Point
import com.mapbox.geojson.utils.PolylineUtils
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.util.UUID

object MapboxServer {

    class Place(val name: String, val category: String, val address: String, val lat: Double, val lng: Double)

    val places = listOf(
        Place("Masjid al-Haram", "masjid mosque", "Ajyad, Makkah, Saudi Arabia", 21.4225, 39.8262),
        Place("Masjid al-Jinn", "masjid mosque", "Al Hajun, Makkah, Saudi Arabia", 21.4326, 39.8290),
        Place("Masjid al-Khayf", "masjid mosque", "Mina, Makkah, Saudi Arabia", 21.4136, 39.8844),
        Place("Masjid Aisha", "masjid mosque", "At Taneem, Makkah, Saudi Arabia", 21.4784, 39.7916),
        Place("Masjid Nimrah", "masjid mosque", "Arafat, Makkah, Saudi Arabia", 21.3527, 39.9666),
        Place("Masjid an-Nabawi", "masjid mosque", "Central Area, Madinah, Saudi Arabia", 24.4672, 39.6111),
        Place("Masjid Quba", "masjid mosque", "Quba, Madinah, Saudi Arabia", 24.4393, 39.6173),
        Place("Clock Tower Hotel", "hotel lodging", "Ajyad, Makkah, Saudi Arabia", 21.4189, 39.8257),
        Place("Hijrah Road Hotel", "hotel lodging", "Al Hijrah, Makkah, Saudi Arabia", 21.4010, 39.8120),
        Place("Ajyad Barber", "barber shop", "Ajyad, Makkah, Saudi Arabia", 21.4180, 39.8290),
        Place("Makkah Mobile Center", "mobile phone shop", "Al Aziziyah, Makkah, Saudi Arabia", 21.4030, 39.8560),
        Place("Ajyad Broast", "fast food restaurant", "Ajyad, Makkah, Saudi Arabia", 21.4170, 39.8265),
        Place("Ajyad Supermarket", "supermarket grocery", "Ajyad, Makkah, Saudi Arabia", 21.4160, 39.8280),
        Place("Makkah Dates Market", "dry fruit dates shop", "Al Utaybiyah, Makkah, Saudi Arabia", 21.4300, 39.8150),
        Place("Kudai Bus Station", "bus station", "Kudai, Makkah, Saudi Arabia", 21.4040, 39.8300),
    )

    /** Metres a second of each routing profile. */
    val speeds = mapOf("driving" to 13.9, "driving-traffic" to 11.1, "cycling" to 4.2, "walking" to 1.4)

    /** Starts the server and points `mapbox.api.url` at it. */
    fun start(): HttpServer =
        startServer("mapbox.api.url", "", "/geocoding/v5/" to ::geocode, "/directions/v5/" to ::route)

    private fun words(text: String) = text.lowercase().split(Regex("[^\\p{L}\\p{N}]+")).filter { it.isNotEmpty() }

    /** Every word of the query starts a word of the place's name or category, or is one in the plural. */
    private fun matches(query: String, place: Place): Boolean {
        val placeWords = words("${place.name} ${place.category}")
        return words(query).all { word -> placeWords.any { it.startsWith(word) || it + "s" == word } }
    }

    private fun geocode(exchange: HttpExchange): String? {
        val query = Regex("/geocoding/v5/mapbox\\.places/([^/]+)\\.json$").find(exchange.requestURI.path)
            ?.groupValues?.get(1) ?: return null
        // No access token is needed or checked, while the real API refuses requests without one.
        val params = exchange.queryParams()
        val box = params["bbox"]?.split(",")?.map(String::toDouble)
        val near = params["proximity"]?.split(",")?.map(String::toDouble)
        val found = places.filter { matches(query, it) }
            .filter { box == null || (it.lng in box[0]..box[2] && it.lat in box[1]..box[3]) }
            .sortedBy { if (near == null) 0.0 else distanceMeters(near[1], near[0], it.lat, it.lng) }
            .take(params["limit"]?.toInt() ?: 5)
        val features = found.map {
            // Relevance is always 1, while the real API scores each feature between 0 and 1.
            mapOf(
                "id" to "poi.${places.indexOf(it)}", "type" to "Feature", "place_type" to listOf("poi"),
                "relevance" to 1, "properties" to mapOf("category" to it.category), "text" to it.name,
                "place_name" to "${it.name}, ${it.address}", "center" to listOf(it.lng, it.lat),
                "geometry" to mapOf("type" to "Point", "coordinates" to listOf(it.lng, it.lat))
            )
        }
        return Gson().toJson(
            mapOf("type" to "FeatureCollection", "query" to words(query), "features" to features, "attribution" to "")
        )
    }

    private fun route(exchange: HttpExchange): String? {
        val match = Regex("/directions/v5/[^/]+/([^/]+)/([^/]+)$").find(exchange.requestURI.path) ?: return null
        val speed = speeds[match.groupValues[1]] ?: return null
        val points = match.groupValues[2].removeSuffix(".json").split(";")
            .map { it.split(",").let { (lng, lat) -> Point.fromLngLat(lng.toDouble(), lat.toDouble()) } }
        val legs = points.zipWithNext { a, b ->
            val distance = distanceMeters(a.latitude(), a.longitude(), b.latitude(), b.longitude())
            mapOf("distance" to distance, "duration" to distance / speed, "weight" to distance / speed,
                "summary" to "", "steps" to emptyList<Any>())
        }
        val distance = legs.sumOf { it["distance"] as Double }
        // Any other geometries value, geojson included, still gets an encoded polyline at
        // precision 5, where the real API returns a GeoJSON line.
        val precision = if (exchange.queryParams()["geometries"] == "polyline6") 6 else 5
        val route = mapOf(
            "distance" to distance, "duration" to distance / speed, "weight" to distance / speed,
            "weight_name" to "routability", "geometry" to PolylineUtils.encode(points, precision), "legs" to legs
        )
        val waypoints = points.map { mapOf("name" to "", "location" to listOf(it.longitude(), it.latitude())) }
        // The same URI always gives the same uuid, while the real API's uuid differs per request.
        val uuid = UUID.nameUUIDFromBytes(exchange.requestURI.toString().toByteArray()).toString()
        return Gson().toJson(mapOf("code" to "Ok", "routes" to listOf(route), "waypoints" to waypoints, "uuid" to uuid))
    }
}
