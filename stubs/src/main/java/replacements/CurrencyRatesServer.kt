// Replaces the currency rates API (https://cdn.jsdelivr.net/npm/@fawazahmed0/currency-api@<date>/v1/currencies/<from>.json):
// the rates of <from> against every currency of a small table, as cross rates of the table's rates against the US dollar.
package replacements

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer

object CurrencyRatesServer {

    /** Units of each currency to one US dollar. */
    val usdRates = linkedMapOf(
        "usd" to 1.0, "sar" to 3.75, "aed" to 3.6725, "eur" to 0.92, "gbp" to 0.79, "pkr" to 278.0,
        "inr" to 83.0, "bdt" to 110.0, "aud" to 1.52, "cad" to 1.36, "jpy" to 150.0, "cny" to 7.2,
        "try" to 32.0, "egp" to 48.0, "kwd" to 0.307, "qar" to 3.64, "omr" to 0.385, "bhd" to 0.376,
        "jod" to 0.709, "myr" to 4.7, "idr" to 15700.0
    )

    /** Starts the server and points `currency.api.url` at it. */
    fun start(): HttpServer = startServer("currency.api.url", "/npm/@fawazahmed0/currency-api@", "/" to ::rates)

    private fun rates(exchange: HttpExchange): String? {
        // Only a dated version matches, so a request for the latest version, which the real API
        // serves, gets 404.
        val match = Regex("@(\\d{4}-\\d{2}-\\d{2})/v1/currencies/([a-z]+)\\.json$").find(exchange.requestURI.path)
            ?: return null
        val (date, from) = match.destructured
        val fromRate = usdRates[from] ?: return null
        return Gson().toJson(mapOf("date" to date, from to usdRates.mapValues { it.value / fromRate }))
    }
}
