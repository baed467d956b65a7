package com.example.currencyconverter.api

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitInstance {

    private const val BASE_URL = "https://cdn.jsdelivr.net/npm/@fawazahmed0/currency-api@"

    /**
     * Builds a new client on every call, with date as the package version after '@'.
     */
    fun getApi(date: String): CurrencyApiService {
       // Trailing slash is required because Retrofit rejects a base URL not ending in '/'.
       // The system property currency.api.url points runs at another server (a replacement).
       val url =  "${System.getProperty("currency.api.url", BASE_URL)}$date/"
        val retrofit = Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        return retrofit.create(CurrencyApiService::class.java)
    }
}
