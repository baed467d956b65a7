// Shared start-up of the replacement servers of this folder (JDK com.sun.net.httpserver on 127.0.0.1).
package replacements

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Starts a server on a free port of 127.0.0.1 whose routes answer JSON (null: 404 Not Found), and
 * sets the app's base-URL [property] to it, followed by [basePath].
 */
fun startServer(property: String, basePath: String, vararg routes: Pair<String, (HttpExchange) -> String?>): HttpServer {
    val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    for ((prefix, answer) in routes) {
        server.createContext(prefix) { exchange ->
            val body = answer(exchange)
            val bytes = (body ?: """{"message":"Not Found"}""").toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            // Only 200 and 404 come from here, so the real services' other statuses, such as 401
            // for a missing Mapbox token, never do.
            exchange.sendResponseHeaders(if (body == null) 404 else 200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
    }
    server.start()
    System.setProperty(property, "http://127.0.0.1:${server.address.port}$basePath")
    return server
}

fun HttpExchange.queryParams(): Map<String, String> =
    requestURI.rawQuery.orEmpty().split("&").filter { "=" in it }.associate {
        URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8")
    }

/** Great-circle distance in metres. */
fun distanceMeters(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
    val a = sin(Math.toRadians(lat2 - lat1) / 2).pow(2) +
        cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(Math.toRadians(lng2 - lng1) / 2).pow(2)
    return 2 * 6_371_000 * asin(sqrt(a))
}
