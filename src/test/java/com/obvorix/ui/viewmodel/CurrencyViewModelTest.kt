/*
 * Runs CurrencyViewModel against a local CurrencyRatesServer, which is started for each test
 * instance and stopped after each test, and reads results by polling its LiveData. The first test
 * fetches a currency pair and then an unknown code that ends in the error message. The second test
 * shows that the day's answer, cached under its base currency, serves a later pair after the
 * server has stopped.
 */
package com.obvorix.ui.viewmodel

import android.os.Looper
import androidx.lifecycle.LiveData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import replacements.CurrencyRatesServer

@RunWith(RobolectricTestRunner::class)
class CurrencyViewModelTest {

    private val server = CurrencyRatesServer.start()

    @After
    fun stop() = server.stop(0)

    /**
     * Polls for up to five real seconds and drains the main looper each round, so values posted
     * from background threads are delivered; it returns null on timeout.
     */
    private fun <T> LiveData<T>.await(): T? {
        val deadline = System.currentTimeMillis() + 5000
        while (value == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return value
    }

    @Test
    fun fetchesTheDaysRateOfThePair() {
        val viewModel = CurrencyViewModel(RuntimeEnvironment.getApplication())
        viewModel.fetchCurrencyData("usd", "sar")
        // The rate times 10 must be 37.5, which means a rate of 3.75 from usd to sar.
        assertEquals(37.5, 10 * viewModel.currencyLiveData.await()!!, 1e-9)

        viewModel.fetchCurrencyData("xyz", "sar")
        assertEquals("Failed to fetch currency data.", viewModel.errorLiveData.await())
    }

    @Test
    fun servesTheDaysAnswerFromTheCacheWithoutTheServer() {
        CurrencyViewModel(RuntimeEnvironment.getApplication()).apply { fetchCurrencyData("sar", "usd") }
            .currencyLiveData.await()
        server.stop(0)

        val viewModel = CurrencyViewModel(RuntimeEnvironment.getApplication())
        viewModel.fetchCurrencyData("sar", "eur")
        // The answer cached under sar by the first fetch gives the eur rate with no request,
        // expected as 0.92 / 3.75, about 0.2453.
        assertEquals(0.92 / 3.75, viewModel.currencyLiveData.await()!!, 1e-9)
    }
}
