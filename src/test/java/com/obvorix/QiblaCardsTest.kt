/*
 * Tests the qibla home's three cards against CurrencyRatesServer, a local rates server started for
 * each test and stopped after it. open builds MainActivity online, drains the starts from setup
 * and taps one card; awaitText then polls because rates arrive over HTTP off the main thread.
 * choose drives the selector the converter or clock started: it builds that activity from the
 * recorded intent, searches, taps a row and feeds the selector's result back into the caller as
 * the platform would.
 */
package com.obvorix

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.blongho.country_data.World
import com.obvorix.ui.activities.ClockCurrencySelector
import com.obvorix.ui.activities.CurrencySelector
import com.obvorix.ui.activities.MainActivity
import com.obvorix.utils.Prefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import replacements.CurrencyRatesServer
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** The qibla home's cards: currency converter, world clock and umrah guide. */
@RunWith(RobolectricTestRunner::class)
class QiblaCardsTest {

    private val server = CurrencyRatesServer.start()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.stop(0)

    /** The main screen after a tap on the qibla home's [card]. */
    private fun open(card: Int): MainActivity {
        AppRun.goOnline()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Empties the start queue so choose later reads the selector start caused by the test's
        // own click.
        while (shadowOf(app).nextStartedActivity != null) continue
        main.requireViewById<View>(card).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        return main
    }

    /** Lets the main looper run until [view] shows [text] (the rates come over HTTP). */
    private fun awaitText(view: TextView, text: String) {
        val deadline = System.currentTimeMillis() + 5000
        // Sleeps between idles so the HTTP reply has wall time to arrive; on timeout the final
        // assert reports the last text shown.
        while (view.text.toString() != text && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(text, view.text.toString())
    }

    /** Opens the activity [from] started, taps the row showing [row] after searching [query], and hands its result back. */
    private fun choose(from: Activity, query: String, row: String) {
        val started = shadowOf(app).nextStartedActivity
        // Builds the selector from the very intent the app started, so receiveResult can match it
        // to the original request.
        val selector = Robolectric.buildActivity(Class.forName(started.component!!.className).asSubclass(Activity::class.java), started).setup().get()
        selector.requireViewById<SearchView>(R.id.searchView).setQuery(query, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(AppRun.tap(selector, row))
        // A row tap must set a result and finish the selector, or there is no result to hand back.
        assertTrue(selector.isFinishing)
        shadowOf(from).receiveResult(started, shadowOf(selector).resultCode, shadowOf(selector).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun convertsTenDollarsToRiyalsAndBackAfterASwap() {
        val main = open(R.id.cardCurrencyConverter)
        val to = main.requireViewById<TextView>(R.id.etToCurrency)
        // The default amount of one dollar at the server's rate of 3.75 riyals shows 3.750, with
        // three decimals.
        awaitText(to, "3.750")

        main.requireViewById<TextView>(R.id.etFromCurrency).text = "10"
        main.requireViewById<View>(R.id.btnConvert).performClick()
        awaitText(to, "37.500")

        // The swap moves 37.500 into the from field and SAR to the from side, so converting gives
        // 37.5 / 3.75 = 10.000.
        main.requireViewById<View>(R.id.btnSwitch).performClick()
        main.requireViewById<View>(R.id.btnConvert).performClick()
        awaitText(to, "10.000")
        assertEquals("SAR", main.requireViewById<TextView>(R.id.tvFromAbbrev).text)
        // The swap is also saved: the to side stored in currencyPrefs is now USD.
        assertEquals("USD", app.getSharedPreferences("currencyPrefs", Context.MODE_PRIVATE).getString("toCurrency_abbrev", null))
    }

    @Test
    fun aSwappedResultConvertsBackInALanguageWithDecimalCommas() {
        // German formats with a decimal comma, so converting back must read 3,750 as 3.75 to give
        // 3.75 / 3.75 = 1,000.
        Prefs.set("language_code", "de")
        val main = open(R.id.cardCurrencyConverter)
        val to = main.requireViewById<TextView>(R.id.etToCurrency)
        awaitText(to, "3,750")
        main.requireViewById<View>(R.id.btnSwitch).performClick()
        main.requireViewById<View>(R.id.btnConvert).performClick()
        awaitText(to, "1,000")
    }

    @Test
    fun aChosenCurrencyComesBackFromTheSelector() {
        val main = open(R.id.cardCurrencyConverter)
        main.requireViewById<View>(R.id.FromCurrencySelect).performClick()
        // peek leaves the intent queued for choose to take.
        assertEquals(CurrencySelector::class.java.name, shadowOf(app).peekNextStartedActivity().component!!.className)

        choose(main, "pkr", "Pakistani rupee (Pakistan)")

        assertEquals("PKR", main.requireViewById<TextView>(R.id.tvFromAbbrev).text)
        // Both rates are quoted per dollar, so 1 PKR is 3.75 / 278 SAR, which shows as 0.013.
        awaitText(main.requireViewById<TextView>(R.id.etToCurrency), "%.3f".format(3.75 / 278))
    }

    @Test
    fun withoutNetworkTheConverterSaysSo() {
        val main = open(R.id.cardCurrencyConverter)
        // Marks the default network inactive so the converter's connectivity check fails before
        // any request.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)!!).setDefaultNetworkActive(false)
        main.requireViewById<View>(R.id.btnConvert).performClick()
        assertEquals("No Internet", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theWorldClockShowsLocalTimesAndAddsAndRemovesACountry() {
        // Formats the current time in a zone as the clock rows show it, hh:mm a in the default
        // locale.
        fun time(zone: String) = SimpleDateFormat("hh:mm a", Locale.getDefault())
            .apply { timeZone = TimeZone.getTimeZone(zone) }.format(Date())
        // Read both before opening and after, so a minute that turns during setup still matches
        // one of the two.
        val before = time("Asia/Karachi")
        val main = open(R.id.cardWorldClock)
        var texts = AppRun.visibleTexts(main)
        assertTrue(texts.toString(), before in texts || time("Asia/Karachi") in texts)
        assertTrue(texts.containsAll(listOf("Pakistan", "Saudi Arabia", time("Asia/Riyadh"))))

        main.requireViewById<View>(R.id.addCountry).performClick()
        choose(main, "tur", "Turkey")
        texts = AppRun.visibleTexts(main)
        assertTrue(texts.containsAll(listOf("Turkey", time("Europe/Istanbul"))))

        // Position 2 is the third row, Turkey after the two seeded countries, and removing it asks
        // for confirmation in a dialog.
        main.requireViewById<RecyclerView>(R.id.rvClockTimes).findViewHolderForAdapterPosition(2)!!
            .itemView.requireViewById<View>(R.id.ivRemoveButton).performClick()
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.btnOk).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse("Turkey" in AppRun.visibleTexts(main))
    }

    @Test
    fun theWorldClockShowsASavedCountrysFlagByItsCode() {
        // isFirstRun false stops the default seeding, and the saved flagImage names another
        // drawable, so the flag shown must come from the gmt code TR through World.
        app.getSharedPreferences("CountryPrefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstRun", false)
            .putString("selectedCountries", """[{"name":"Turkey","gmt":"TR","flagImage":${R.drawable.ic_aus}}]""").commit()
        val main = open(R.id.cardWorldClock)
        val flag = main.requireViewById<RecyclerView>(R.id.rvClockTimes).findViewHolderForAdapterPosition(0)!!
            .itemView.requireViewById<ImageView>(R.id.ivCountryFlag)
        assertEquals(World.getCountryFrom("TR")!!.flagResource, shadowOf(flag.drawable).createdFromResId)
    }

    @Test
    fun anUmrahStepOpensAndIsCopiedAndShared() {
        val main = open(R.id.cardUmmrahGuide)
        assertTrue(AppRun.tap(main, "Before Leaving Home"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val details = main.requireViewById<TextView>(R.id.txtDetails).text.toString()
        assertEquals("Before Leaving Home", main.requireViewById<TextView>(R.id.txttitle).text)
        assertTrue(details.startsWith("-Remove unwanted hair"))

        // iconSave puts the details text on the clipboard, and iconShare sends it through a
        // chooser whose EXTRA_INTENT holds the send intent.
        main.requireViewById<View>(R.id.iconSave).performClick()
        assertEquals(details, app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
        main.requireViewById<View>(R.id.iconShare).performClick()
        val send = shadowOf(app).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(details, send.getStringExtra(Intent.EXTRA_TEXT))
    }
}
