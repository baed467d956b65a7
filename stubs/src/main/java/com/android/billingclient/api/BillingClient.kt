/*
 * Stand-in for Google Play Billing (com.android.billingclient.api), which needs the Play Store: the
 * store always answers unpaid. A purchase exists only when a test's own call records one in
 * BillingClient.recordedPurchases; the purchase flow then delivers it, otherwise the user cancels.
 */
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

class BillingResult(val responseCode: Int, val debugMessage: String = "")

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
}

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>)
}

fun interface ProductDetailsResponseListener {
    fun onProductDetailsResponse(billingResult: BillingResult, productDetails: List<ProductDetails>)
}

fun interface AcknowledgePurchaseResponseListener {
    fun onAcknowledgePurchaseResponse(billingResult: BillingResult)
}

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected()
}

class Purchase(val products: List<String>, val purchaseToken: String) {
    var purchaseState = PurchaseState.PURCHASED
    var isAcknowledged = false

    object PurchaseState {
        const val UNSPECIFIED_STATE = 0
        const val PURCHASED = 1
        const val PENDING = 2
    }
}

class ProductDetails(val productId: String, val productType: String, formattedPrice: String) {
    val oneTimePurchaseOfferDetails = OneTimePurchaseOfferDetails(formattedPrice)

    class OneTimePurchaseOfferDetails(val formattedPrice: String)
}

class PendingPurchasesParams private constructor() {
    class Builder {
        fun enablePrepaidPlans() = this
        fun enableOneTimeProducts() = this
        fun build() = PendingPurchasesParams()
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class QueryPurchasesParams(val productType: String) {
    class Builder {
        private var productType = BillingClient.ProductType.INAPP
        fun setProductType(productType: String) = apply { this.productType = productType }
        fun build() = QueryPurchasesParams(productType)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class QueryProductDetailsParams(val productList: List<Product>) {
    class Product(val productId: String, val productType: String) {
        class Builder {
            private var productId = ""
            private var productType = BillingClient.ProductType.INAPP
            fun setProductId(productId: String) = apply { this.productId = productId }
            fun setProductType(productType: String) = apply { this.productType = productType }
            fun build() = Product(productId, productType)
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    class Builder {
        private var productList: List<Product> = emptyList()
        fun setProductList(productList: List<Product>) = apply { this.productList = productList }
        fun build() = QueryProductDetailsParams(productList)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class BillingFlowParams(val productDetailsParamsList: List<ProductDetailsParams>) {
    class ProductDetailsParams(val productDetails: ProductDetails) {
        class Builder {
            private lateinit var productDetails: ProductDetails
            fun setProductDetails(productDetails: ProductDetails) = apply { this.productDetails = productDetails }
            fun build() = ProductDetailsParams(productDetails)
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    class Builder {
        private var list: List<ProductDetailsParams> = emptyList()
        fun setProductDetailsParamsList(list: List<ProductDetailsParams>) = apply { this.list = list }
        fun build() = BillingFlowParams(list)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class AcknowledgePurchaseParams(val purchaseToken: String) {
    class Builder {
        private var purchaseToken = ""
        fun setPurchaseToken(purchaseToken: String) = apply { this.purchaseToken = purchaseToken }
        fun build() = AcknowledgePurchaseParams(purchaseToken)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class BillingClient private constructor(private val listener: PurchasesUpdatedListener) {

    private val main = Handler(Looper.getMainLooper())

    object BillingResponseCode {
        const val OK = 0
        const val USER_CANCELED = 1
    }

    object ProductType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    class Builder(private val context: Context) {
        /**
         * Defaults to a listener that drops every update; the library's build throws when no
         * listener is set.
         */
        private var listener = PurchasesUpdatedListener { _, _ -> }
        fun enablePendingPurchases(params: PendingPurchasesParams) = this
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        /**
         * Ignores whether enablePendingPurchases was called; the library's build throws without
         * it.
         */
        fun build() = BillingClient(listener)
    }

    fun startConnection(listener: BillingClientStateListener) {
        // Always reports OK and never calls onBillingServiceDisconnected.
        main.post { listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK)) }
    }

    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        // Every requested product gets details at PRICE, even an id the store would not know; the
        // library returns only configured products.
        val details = params.productList.map { ProductDetails(it.productId, it.productType, PRICE) }
        main.post { listener.onProductDetailsResponse(BillingResult(BillingResponseCode.OK), details) }
    }

    fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        // Ignores params.productType, so subscription and in-app queries both get every recorded
        // purchase; the library returns only the requested type.
        val purchases = recordedPurchases.toList()
        main.post { listener.onQueryPurchasesResponse(BillingResult(BillingResponseCode.OK), purchases) }
    }

    /** Delivers the recorded purchase of the product, or a cancelled flow: the store answers unpaid. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val productIds = params.productDetailsParamsList.map { it.productDetails.productId }
        // The activity is unused: no purchase screen appears.
        val bought = recordedPurchases.filter { it.products.any(productIds::contains) }
        val result = BillingResult(if (bought.isEmpty()) BillingResponseCode.USER_CANCELED else BillingResponseCode.OK)
        main.post { listener.onPurchasesUpdated(result, bought.ifEmpty { null }) }
        return BillingResult(BillingResponseCode.OK)
    }

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        recordedPurchases.filter { it.purchaseToken == params.purchaseToken }.forEach { it.isAcknowledged = true }
        main.post { listener.onAcknowledgePurchaseResponse(BillingResult(BillingResponseCode.OK)) }
    }

    companion object {
        /** The price the stand-in store shows for every product. */
        const val PRICE = "$4.99"

        /** Purchases made so far: only a test's own call adds one. */
        @JvmStatic
        val recordedPurchases = mutableListOf<Purchase>()

        @JvmStatic
        fun newBuilder(context: Context) = Builder(context)
    }
}
