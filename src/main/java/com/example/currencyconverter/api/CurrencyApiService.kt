/*
 * Retrofit endpoint that fetches the rates JSON for one currency code and returns the raw,
 * unparsed response body.
 */
package com.example.currencyconverter.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface CurrencyApiService {

   @GET("v1/currencies/{currency}.json")
   suspend fun getCurrencyRates(@Path("currency")  targetCurrency: String): Response<ResponseBody>
}
