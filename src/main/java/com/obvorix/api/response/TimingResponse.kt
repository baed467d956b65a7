package com.obvorix.api.response

import com.google.gson.annotations.SerializedName

/**
 * One day's prayer times as the API writes them, e.g. "05:12 (+03)".
 */
data class TimingResponse(
    @SerializedName("Fajr") val fajr: String? = null,
    @SerializedName("Dhuhr") val dhuhr: String? = null,
    @SerializedName("Asr") val asr: String? = null,
    @SerializedName("Maghrib") val maghrib: String? = null,
    @SerializedName("Isha") val isha: String? = null
)
