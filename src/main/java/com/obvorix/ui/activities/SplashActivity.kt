/*
 * Runs the launch screen: it starts a Play Billing check for an owned in-app product, applies the
 * saved locale, preloads native and interstitial ads, and then waits for the base class's app-open
 * ad flow to finish before moving on. The billing check and the routing both use the
 * "appPurchases" preference. The purchase query is asynchronous, so a result that arrives after
 * routing only counts on later reads. Moving on happens only while the activity is in the
 * foreground. If the ad flow finishes while the activity is paused, onResume performs the move
 * instead.
 */
package com.obvorix.ui.activities

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.app.glow.consent.ConsentManager
import com.app.glow.managers.AdGlow
import com.app.glow.ui.splash.AdGlowSplashActivityAppOpen
import com.blongho.country_data.World
import com.obvorix.AppClass
import com.obvorix.R
import com.obvorix.databinding.ActivitySplashBinding
import com.obvorix.utils.Prefs
import com.obvorix.utils.Utils

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplashActivity : AdGlowSplashActivityAppOpen<ActivitySplashBinding>(ActivitySplashBinding::inflate),
    ConsentManager.OnConsentUpdateListener {
    /**
     * Set once the ad flow completes, so onResume can finish a move that was skipped while the
     * activity was paused.
     */
    private var moveToNext = false
    private var isForeground = false
    /**
     * Counts billing disconnects; reconnect attempts stop once it reaches 20.
     */
    private var retryCountInApp = 0

    /**
     * Lazy, so the client is built on first use in verifyInApp and every retry reuses the same
     * instance. The update listener ignores purchases because this screen only queries existing
     * ones.
     */
    private val billingClient by lazy {
        val pendingPurchasesParams =
            PendingPurchasesParams.newBuilder().enablePrepaidPlans().enableOneTimeProducts().build()
        BillingClient.newBuilder(this@SplashActivity).enablePendingPurchases(pendingPurchasesParams)
            .setListener { _, _ -> }.build()
    }

    override fun onAppOpenAdShowComplete() {
        moveToNext = true
        openToNext()
    }

    /**
     * A recorded purchase gives an empty id and hides textView2 as a side effect. Otherwise the
     * app-open id comes from resources.
     */
    override fun appOpenAdId(): String = if (Prefs.preferences.getBoolean("appPurchases", false)) {
        binding.textView2.visibility = View.GONE
        ""
    } else {
        getString(R.string.appOpenId)
    }

    /**
     * Delay in milliseconds that the base class uses when there is no network.
     */
    override fun splashDelayIfNetworkNotAvailable(): Long? {
        return 3000
    }

    override fun applicationContext(): Application {
        return application
    }

    override fun layout(): View {
        return binding.layoutWhite
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Started first so the asynchronous purchase query has as much time as possible before
        // routing reads "appPurchases".
        verifyInApp()

        val userLanguage = Prefs.preferences.getString("language_code", "en")!!
        Utils.setLocale(this, userLanguage)
        Utils.setStatusBarColor(
            window,
            ContextCompat.getColor(this, R.color.app_primary_color),
            true
        )

        Utils.logEvent("Splash_OnCreate")

        // Both ad loads use empty callbacks, so nothing here waits for them or reacts to them.
        AdGlow.loadNativeAdInInventory(
            this,
            Utils.nativeIdForLatest,
            getString(R.string.languageNativeId)
        ) {

        }

        val interstitialId = getString(R.string.interstitialId)

        AdGlow.loadInterstitialAd(this, interstitialId) {

        }
        World.init(applicationContext)

        // Runs on every creation of this screen.
        resetAppLaunchFlag(this)

    }

    override fun onResume() {
        super.onResume()
        isForeground = true
        if (moveToNext) openToNext()
    }

    override fun onPause() {
        super.onPause()
        isForeground = false
    }

    private fun openToNext() {
        if (isForeground) {
            // The stored counter starts at -1, so the first routing stores 0, the second stores 1,
            // and so on.
            val showInAppPurchases = Prefs.preferences.getInt("showAppPurchases", -1)
            Prefs.set("showAppPurchases", showInAppPurchases + 1)

            // Checks run in order. No language chosen opens LanguageActivity with "fromSplash".
            // Onboarding not done opens OnBoardingActivity. No purchase opens
            // InAppPurchaseActivity. Otherwise MainActivity opens.
            if (Prefs.preferences.getBoolean("show_language_activity", false)) {
                if (Prefs.preferences.getBoolean("boarding_screen", false)) {
                    if (Prefs.preferences.getBoolean("appPurchases", false)) {
                        startActivity(
                            Intent(
                                this@SplashActivity,
                                MainActivity::class.java
                            )
                        )
                    } else {
                        startActivity(
                            Intent(
                                this@SplashActivity,
                                InAppPurchaseActivity::class.java
                            )
                        )
                    }
                } else
                    startActivity(
                        Intent(
                            this@SplashActivity,
                            OnBoardingActivity::class.java
                        )
                    )
            } else {
                startActivity(
                    Intent(this@SplashActivity, LanguageActivity::class.java).putExtra(
                        "fromSplash",
                        true
                    )
                )
            }

            // Finishing removes the splash from the back stack, so Back does not return to it.
            finish()
        }
    }

    private fun verifyInApp() {
        val finalBillingClient = billingClient
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                // Each disconnect calls verifyInApp again, which calls startConnection again on
                // the same client.
                retryCountInApp++
                if (retryCountInApp < 20) verifyInApp()
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {

                    finalBillingClient.queryPurchasesAsync(
                        QueryPurchasesParams.newBuilder()
                            .setProductType(BillingClient.ProductType.INAPP).build()
                    ) { responseCode, purchaseList ->
                        if (responseCode.responseCode == BillingClient.BillingResponseCode.OK) {
                            // This code only ever sets the flag to true and never clears it.
                            if (purchaseList.isNotEmpty()) {
                                for (purchase in purchaseList) {
                                    // Only the first product of each purchase is compared with the
                                    // configured product id.
                                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED &&
                                        purchase.products[0] == getString(R.string.inAppPurchase)
                                    ) {
                                        Prefs.set("appPurchases", true)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Writes "is_launched" as false to its own preferences file. apply() saves asynchronously.
     */
    private fun resetAppLaunchFlag(context: Context) {
        val sharedPref = context.getSharedPreferences(
            "app_preferences_qibla", Context.MODE_PRIVATE
        )
        val editor = sharedPref.edit()

        editor.putBoolean("is_launched", false)
        editor.apply()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Logs the teardown so it can be matched with the "Splash_OnCreate" event.
        Utils.logEvent("Splash_onDestroy")
    }
}
