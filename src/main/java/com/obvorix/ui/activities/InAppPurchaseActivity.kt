/*
 * Shows a one-time in-app purchase screen backed by the Play Billing client, and sends the user on
 * to MainActivity when they leave it. On create, the activity connects the billing client. A
 * successful setup queries the configured product's details, which fill the price label and
 * productsList. It then queries owned purchases to set the "appPurchases" preference. The purchase
 * button launches the billing flow, and its results reach the client listener, which acknowledges
 * each purchase and may close the screen. Back, up and dismiss share one first-time rule that
 * decides whether an interstitial is shown before MainActivity starts.
 */
package com.obvorix.ui.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.app.glow.managers.AdGlow
import com.google.common.collect.ImmutableList
import com.obvorix.R
import com.obvorix.databinding.ActivityInAppPurchaseBinding
import com.obvorix.utils.AdsHelper
import com.obvorix.utils.AppPreferenceManager
import com.obvorix.utils.Prefs
import com.obvorix.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hilt injection entry point; it extends the Hilt_ base declared for AppCompatActivity, so it runs
 * as an AppCompatActivity.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class InAppPurchaseActivity : Hilt_InAppPurchaseActivity() {
    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every later view
     * lookup uses that same inflation.
     */
    internal val binding: ActivityInAppPurchaseBinding by lazy {
        ActivityInAppPurchaseBinding.inflate(layoutInflater)
    }

    /**
     * Counts reconnection attempts for connectToGooglePlay; initVars resets it to 0 before the
     * first connection.
     */
    private var retryCount = 0
    /**
     * Created on first use inside connectToGooglePlay. Pending purchases are enabled for one-time
     * products and prepaid plans. The listener set here receives purchase updates from
     * launchBillingFlow and passes each purchase to checkPurchase only when the response is OK and
     * the list is non-null, so cancelled or failed flows change nothing.
     */
    private val billingClient: BillingClient by lazy {
        val pendingPurchasesParams =
            PendingPurchasesParams.newBuilder().enablePrepaidPlans().enableOneTimeProducts()
                .build()
        BillingClient.newBuilder(this).enablePendingPurchases(pendingPurchasesParams)
            .setListener { billingResult, list ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && list != null) {
                    for (purchase in list) {
                        checkPurchase(purchase)
                    }
                }
            }.build()
    }
    /**
     * Filled by the product details callback; purchase only acts when this list is non-empty, so
     * buying does nothing until details have arrived.
     */
    private val productsList: ArrayList<ProductDetails> = ArrayList()
    var isFromOnboard = false
    /**
     * Assigned in onCreate before setupListeners runs, so the back and dismiss handlers always
     * find it set.
     */
    private lateinit var appPreferenceManager: AppPreferenceManager
    /**
     * Enabled from construction, so system back starts MainActivity instead of finishing this
     * activity. When isFirstTime is true, MainActivity is started from the ad helper's completion
     * callback. setFirstTimeFlag runs right after that call returns, not inside the callback.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (appPreferenceManager.isFirstTime()) {
                AdsHelper.showInterstitialAdEveryTime(
                    null,
                    this@InAppPurchaseActivity
                ) {
                    startActivity(
                        Intent(
                            this@InAppPurchaseActivity,
                            MainActivity::class.java
                        )
                    )
                }
                appPreferenceManager.setFirstTimeFlag()
            } else {
                startActivity(Intent(this@InAppPurchaseActivity, MainActivity::class.java))
            }
        }
    }

    /**
     * Order matters: setContentView comes before any binding listener, appPreferenceManager is
     * assigned before setupListeners and the first-time check, and initVars resets retryCount
     * before connectToGooglePlay reads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        Utils.logEvent("InAppPurchase_onCreate")
        Utils.setStatusBarColor(window, ContextCompat.getColor(this, R.color.app_primary_color), true)
        appPreferenceManager = AppPreferenceManager(this)
        initVars()
        connectToGooglePlay()
        setupListeners()
        // The continue-with-ads button and its "or" label are shown only when this check passes,
        // and the in-app flag is set immediately after they are shown.
        if (appPreferenceManager.isFirstTimeInApp()) {
            binding.continueWithAds.visibility = View.VISIBLE
            binding.txtOr.visibility = View.VISIBLE
            appPreferenceManager.setFirstTimeFlagInApp()
        } else {
            binding.txtOr.visibility = View.GONE
            binding.continueWithAds.visibility = View.GONE
        }
        // Unlike back and dismiss, this path always goes through the ad helper before starting
        // MainActivity, whatever isFirstTime returns.
        binding.continueWithAds.setOnClickListener {
            Utils.logEvent("InAppPurchase_continueWithAds")
            AdsHelper.showInterstitialAdEveryTime(
                null,
                this
            ) {
                startActivity(
                    Intent(
                        this@InAppPurchaseActivity,
                        MainActivity::class.java
                    )
                )
            }
        }
    }

    private fun initVars() {
        retryCount = 0
        AdGlow.addActivityToExclusionList(this)
    }

    /**
     * Skips null or already-acknowledged purchases entirely. The acknowledge listener does not
     * read its result code; it checks the purchase's own state. Only a PURCHASED purchase for the
     * configured product sets "appPurchases" and finishes the activity, and that work is posted to
     * the main dispatcher.
     */
    private fun checkPurchase(purchase: Purchase?) {
        if (purchase != null && !purchase.isAcknowledged) {
            val billingClient3 = billingClient
            val build = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(
                purchase.purchaseToken
            ).build()
            val acknowledgePurchaseResponseListener =
                AcknowledgePurchaseResponseListener { p0 ->
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        // Only the first product id is compared, so a purchase listing several
                        // products matches only when the configured id comes first.
                        if (purchase.products[0] == getString(R.string.inAppPurchase)) {
                            CoroutineScope(Dispatchers.Main).launch {
                                Prefs.set("appPurchases", true)
                                finish()
                            }
                        }
                    }
                }
            billingClient3.acknowledgePurchase(build, acknowledgePurchaseResponseListener)
        }
    }

    private fun connectToGooglePlay() {
        // Retries the connection up to 20 times when the service disconnects
        if (retryCount < 20) {
            // A setup result other than OK stops here without any retry. Only a disconnect
            // increments the counter and reconnects; for example, after the twentieth disconnect
            // retryCount is 20 and the guard skips startConnection.
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingServiceDisconnected() {
                    retryCount++
                    connectToGooglePlay()
                }

                override fun onBillingSetupFinished(p0: BillingResult) {
                    if (p0.responseCode == BillingClient.BillingResponseCode.OK)
                        showProductsDetails()
                }
            })
        }
    }

    /**
     * Requests details for the single INAPP product whose id is the inAppPurchase string. Owned
     * purchases are queried from inside this callback, so the two queries always run in sequence.
     */
    private fun showProductsDetails() {
        val build = ImmutableList.of(
            QueryProductDetailsParams.Product.newBuilder().setProductId(
                getString(R.string.inAppPurchase)
            ).setProductType(BillingClient.ProductType.INAPP).build()
        )
        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(
            build
        ).build()
        val productDetailsResponseListener =
            ProductDetailsResponseListener { p0, list ->
                productsList.clear()
                if (list != null) {
                    productsList.addAll(list)
                }
                if (list != null) {
                    for (queryProductDetail in list) {
                        // Label updates are posted to the main thread. With one product requested
                        // there is one post: the formatted one-time price followed by the lifetime
                        // suffix.
                        CoroutineScope(Dispatchers.Main).launch {
                            binding.txtPrice.text =
                                queryProductDetail?.oneTimePurchaseOfferDetails?.formattedPrice + " " + getString(
                                    R.string.for_life_time
                                )
                        }
                    }
                }
                val build2 =
                    QueryPurchasesParams.newBuilder().setProductType(
                        BillingClient.ProductType.INAPP
                    ).build()
                // Any owned INAPP purchase that lists the configured id sets "appPurchases" to
                // true; nothing in this listener ever sets it to false.
                val purchasesResponseListener =
                    PurchasesResponseListener { p0, purchases ->
                        for (purchase in purchases) {
                            if (purchase != null) {
                                purchase.products?.let {
                                    for (productId in it) {
                                        if (productId == getString(R.string.inAppPurchase)) {
                                            Prefs.set("appPurchases", true)
                                        }
                                    }
                                }
                            }
                        }
                    }
                billingClient.queryPurchasesAsync(build2, purchasesResponseListener)
            }
        billingClient.queryProductDetailsAsync(
            queryProductDetailsParams,
            productDetailsResponseListener
        )
    }

    /**
     * Uses index 0 because the details query asks for exactly one product.
     */
    private fun purchase() {
        if (productsList.isNotEmpty()) {
            launchPurchaseFlow(productsList[0])
        }
    }

    /**
     * Builds a flow for that single product. The outcome arrives later in the client's purchases
     * listener, not as a return value here.
     */
    private fun launchPurchaseFlow(productDetails: ProductDetails?) {
        if (productDetails != null) {
            val build = ImmutableList.of(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails).build()
            )
            val billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(
                build
            ).build()
            billingClient.launchBillingFlow(this, billingFlowParams)
        }
    }

    /**
     * Sends the toolbar up action through the dispatcher, so it reaches backPressedCallback and
     * behaves exactly like system back.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    private fun setupListeners() {
        onBackPressedDispatcher.addCallback(backPressedCallback)
        binding.apply {
            // Uses the same first-time branching as backPressedCallback; change both together to
            // keep dismiss and back consistent.
            btnDismiss.setOnClickListener {
                Utils.logEvent("InAppPurchase_btnDismiss")
                if (appPreferenceManager.isFirstTime()) {
                    AdsHelper.showInterstitialAdEveryTime(
                        null,
                        this@InAppPurchaseActivity
                    ) {
                        startActivity(
                            Intent(
                                this@InAppPurchaseActivity,
                                MainActivity::class.java
                            )
                        )
                    }
                    appPreferenceManager.setFirstTimeFlag()
                } else {
                    startActivity(Intent(this@InAppPurchaseActivity, MainActivity::class.java))
                }
            }
            // Has no visible effect until product details have loaded, because purchase checks
            // productsList first.
            btnPurchase.setOnClickListener {
                Utils.logEvent("InAppPurchase_btnPurchase")
                purchase()
            }
        }
    }

    /**
     * Logs the destroy event after the superclass teardown; no billing or ad state is released
     * here.
     */
    override fun onDestroy() {
        super.onDestroy()
        Utils.logEvent("InAppPurchase_onDestroy")
    }
}
