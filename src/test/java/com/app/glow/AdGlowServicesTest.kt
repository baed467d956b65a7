/*
 * Exercises the ad library's services under Robolectric: network monitoring, consent gathering,
 * banner analytics and the SafeCall guards. The network test fires the shadow
 * ConnectivityManager's registered callbacks by hand and polls with real sleeps, because the
 * library's connectivity checks report back through NetworkManager and not right away. The other
 * tests begin with startAds and use settle to let posted work run. All state lives in singletons
 * such as AdGlow, NetworkManager and AdAnalyticBanner, so each test relies on startAds to undo
 * flags and counters left by an earlier one.
 */
package com.app.glow

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.app.glow.consent.ConsentManager
import com.app.glow.databinding.DialogAdLoadingBinding
import com.app.glow.managers.AdGlow
import com.app.glow.ui.base.BaseActivity
import com.app.glow.utility.network.NetworkConnectionListener
import com.app.glow.utility.network.NetworkManager
import com.app.glow.utility.safe.SafeCall
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.AdAnalyticBanner
import unnamed.AdAnalyticBannerObserver

/**
 * Robolectric supplies the framework, the main looper shadow and the ConnectivityManager shadow
 * whose callbacks these tests invoke directly.
 */
@RunWith(RobolectricTestRunner::class)
class AdGlowServicesTest {

    @Test
    fun networkChangesReachTheListenerOnTheMainThread() {
        // the application (AppClass) has called AdGlow.init
        val connectivity = shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java))
        // Each update is stored as (isOnline, ran on main looper), so one list checks both the
        // value and the thread it arrived on.
        val updates = mutableListOf<Pair<Boolean, Boolean>>()
        NetworkManager.setNetworkListener(object : NetworkConnectionListener {
            override fun onConnectionUpdate(isOnline: Boolean) {
                // A delivery from a background thread records false as the second value, which
                // fails the all-check below.
                updates += isOnline to (Looper.myLooper() == Looper.getMainLooper())
            }
        })
        // The same network object is announced again after monitoring restarts, so the restarted
        // monitor sees these validated capabilities.
        val network = ShadowNetwork.newInstance(7)
        // The capabilities are registered before any callback fires, so a listener that queries
        // them sees internet, validated and a nonzero downstream bandwidth.
        connectivity.setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            shadowOf(it).setLinkDownstreamBandwidthKbps(1000)
        })
        // Losing the network before it arrives gives the monitor a change to report in each
        // direction.
        connectivity.networkCallbacks.forEach { it.onLost(network) }
        connectivity.networkCallbacks.forEach { it.onAvailable(network) }
        val deadline = System.currentTimeMillis() + 5000
        // The online report may come from another thread, so the loop idles the main looper each
        // pass to run what was posted and gives up after five seconds.
        while ((true to true) !in updates && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The final loss makes offline the last expected update.
        connectivity.networkCallbacks.forEach { it.onLost(network) }
        settle()
        // every update reaches the listener on the main thread: online, then offline last
        assertTrue(updates.all { it.second } && (true to true) in updates)
        // (false, true) is an offline report delivered on the main thread.
        assertEquals(false to true, updates.last())

        // monitoring stops after the checks gave up on a network that is not validated; once it
        // starts again, a validated network is checked and reported online
        val unvalidated = ShadowNetwork.newInstance(8)
        // Without NET_CAPABILITY_VALIDATED this network drives the library into its periodic
        // checks.
        connectivity.setNetworkCapabilities(unvalidated, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).setLinkDownstreamBandwidthKbps(1000)
        })
        connectivity.networkCallbacks.forEach { it.onAvailable(unvalidated) }
        val periodic = System.currentTimeMillis() + 10000
        // The log line under the AdGlow tag is the signal the test waits on, for up to ten
        // seconds, to know the periodic checks have started.
        while (ShadowLog.getLogsForTag("AdGlow").none { "Periodic Connectivity Check start" in it.msg } &&
            System.currentTimeMillis() < periodic) Thread.sleep(10)
        Thread.sleep(100)
        // terminate is expected to unregister every network callback, which the next assertion
        // checks.
        AdGlow.terminate()
        assertTrue(connectivity.networkCallbacks.isEmpty())
        // startMonitoring registers callbacks again, so the forEach on the next line reaches the
        // new ones only.
        NetworkManager.startMonitoring()
        connectivity.networkCallbacks.forEach { it.onAvailable(network) }
        val online = System.currentTimeMillis() + 5000
        while (!NetworkManager.isNetworkAvailable.get() && System.currentTimeMillis() < online) Thread.sleep(10)
        assertTrue(NetworkManager.isNetworkAvailable.get())
        // Terminating again keeps monitoring from running into later tests.
        AdGlow.terminate()
    }

    @Test
    fun consentIsGatheredAndCanBeRevoked() {
        val activity = startAds()
        val answers = mutableListOf<Boolean>()
        // Only successes are recorded, so a failed form would show up as a shorter answers list.
        val listener = object : ConsentManager.OnConsentUpdateListener {
            override fun onConsentSuccess(isConsented: Boolean) { answers += isConsented }
            override fun onConsentFailed(formError: String) {}
        }
        val plain = ConsentManager.Builder(activity).setOnConsentUpdateListener(listener).build()
        plain.gatherConsent(activity)
        settle()
        // Without test settings, ads are expected to be allowed and no privacy options form to be
        // required.
        assertTrue(plain.canRequestAds)
        assertFalse(plain.isPrivacyOptionsRequired)
        plain.showPrivacyOptionsForm(activity)
        settle()

        // enableTesting with a device id makes the manager behave as in a region that requires
        // privacy options, which the assertion after gathering checks.
        val eea = ConsentManager.Builder(activity).enableTesting("TEST-DEVICE").setOnConsentUpdateListener(listener).build()
        eea.gatherConsent(activity)
        settle()
        assertTrue(eea.isPrivacyOptionsRequired)
        // Revoking is expected to gather again and still leave ads allowed.
        eea.revokeConsent(activity)
        settle()
        assertTrue(eea.canRequestAds)
        // The four answers come from the two gathers, the privacy options form and the revoke,
        // each reporting consent.
        assertEquals(listOf(true, true, true, true), answers)
    }

    @Test
    fun analyticsCountEachEventForItsObservers() {
        val activity = startAds()
        var updates = 0
        // The counter is incremented on every analytics change the observer hears.
        val observer = object : AdAnalyticBannerObserver {
            override fun onAdAnalyticsUpdated() { updates++ }
        }
        AdAnalyticBanner.addObserver(observer)
        AdGlow.loadAdaptiveBanner(activity, "banner") { }
        // The empty ad name is expected to fail, giving one load success and one load failure.
        AdGlow.loadAdaptiveBanner(activity, "") { }
        settle()
        assertEquals(1 to 1, AdAnalyticBanner.totalLoadSuccess to AdAnalyticBanner.totalLoadFail)
        assertEquals(1, AdAnalyticBanner.adLoadedCount())
        // clearAll is expected to zero the counters and set the message to "Clear", which is also
        // the third notification.
        AdGlow.clearAll()
        // Removing the observer before the assertions keeps later tests' events from reaching it.
        AdAnalyticBanner.removeObserver(observer)
        assertEquals(0 to "Clear", AdAnalyticBanner.totalLoadSuccess to AdAnalyticBanner.message)
        assertEquals(3, updates)
    }

    @Test
    fun safeCallsGuardPremiumAndOffline() {
        startAds()
        val heard = mutableListOf<Any?>()
        var actions = 0
        SafeCall.loadBannerSafely({ heard += it }) { actions++ }
        // error() throws IllegalStateException; the test can only go on if loadBannerSafely
        // catches it.
        SafeCall.loadBannerSafely({ heard += it }) { error("The banner could not be built.") }
        // The premium flag is set just around the interstitial call and cleared again before the
        // offline case.
        AdGlow.isUserPremium.set(true)
        SafeCall.showInterstitialSafely({ heard += it }) { actions++ }
        AdGlow.isUserPremium.set(false)
        // The offline flag stays false after this test; startAds sets it back to online.
        NetworkManager.isNetworkAvailable.set(false)
        SafeCall.loadNativeSafely({ heard += it }) { actions++ }
        // Only one of the three counting actions is expected to run, so both the premium and the
        // offline guards skip their actions.
        assertEquals(1, actions)
        assertEquals(listOf(false, false, null), heard)

        val screen = Robolectric.buildActivity(LoadingScreen::class.java).setup().get()
        // BaseActivity is expected to make the binding's root the only child of the content frame.
        assertEquals(screen.binding.root, screen.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0))
    }

    /**
     * A minimal BaseActivity built on the loading dialog binding, used to check how BaseActivity
     * sets its content view.
     */
    class LoadingScreen : BaseActivity<DialogAdLoadingBinding>(DialogAdLoadingBinding::inflate) {
        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            // The AppCompat theme must be set before super.onCreate, because it has to be in place
            // when the content view is inflated.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
            super.onCreate(savedInstanceState)
        }
    }
}
