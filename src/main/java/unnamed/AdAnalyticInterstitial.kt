/*
 * Counts interstitial load and show outcomes in four process-wide counters, keeps the latest
 * message and logs it under the "AdGlow" tag. Each report method stores the message, logs it,
 * raises one counter and then calls every registered AdAnalyticObserver, so observers read values
 * that are already updated. clearAll zeroes the counters, sets the message to "Clear" and notifies
 * in the same way. The loaded count is not stored here but read from AdInventoryInterstitial on
 * each call.
 */
package unnamed

import android.util.Log
import com.app.glow.inventory.AdInventoryInterstitial

/**
 * Ad analytics for tracking ad performance.
 * @methods
 * - addObserver(AdAnalyticObserver)
 * - removeObserver(AdAnalyticObserver)
 * - notifyObservers()
 * - adLoadedSuccessfully(message: String)
 * - adFailedToLoad(message:String)
 * - adShownSuccessfully(message:String)
 * - adFailedToShow(message:String)
 *
 */
object AdAnalyticInterstitial {

    // Analytics
    var totalLoadSuccess: Int = 0

    var totalLoadFail: Int = 0

    var totalShowSuccess: Int = 0

    var totalShowFail: Int = 0

    // List to hold observers
    private val observers = mutableListOf<AdAnalyticObserver>()

    // Debug mode
    private var isShowLog = true

    // Log status
    var message: String = ""


    fun addObserver(observer: AdAnalyticObserver) {
        observers.add(observer)
    }

    fun removeObserver(observer: AdAnalyticObserver) {
        // remove drops only the first matching entry, so an observer added twice is still notified
        // once.
        observers.remove(observer)
    }

    private fun notifyObservers() {
        // Observers run synchronously in the order they were added, and a duplicate registration
        // is notified once per entry.
        for (observer in observers) {
            observer.onAdAnalyticsUpdated()
        }
    }


    fun adLoadedSuccessfully(message: String) {
        this.message = message
        showLog(message)
        // The counter rises before notifying, so after a third success an observer reads 3, not 2.
        totalLoadSuccess++
        notifyObservers()
    }

    fun adFailedToLoad(message: String) {
        this.message = message
        showLog(message)
        totalLoadFail++
        notifyObservers()
    }

    fun adShownSuccessfully(message: String) {
        this.message = message
        showLog(message)
        totalShowSuccess++
        notifyObservers()
    }

    fun adFailedToShow(message: String) {
        this.message = message
        showLog(message)
        totalShowFail++
        notifyObservers()
    }

    fun adLoadedCount(): Int {
        return AdInventoryInterstitial.getLoadedAdCount()
    }

    private fun showLog(message: String) {
        if (isShowLog) Log.d("AdGlow", "Interstitial : $message")
    }

    fun clearAll() {
        totalLoadSuccess = 0
        totalLoadFail = 0
        totalShowSuccess = 0
        totalShowFail = 0
        message = "Clear"
        notifyObservers()
    }

}
