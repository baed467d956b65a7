package unnamed

import android.util.Log
import com.app.glow.inventory.AdInventoryNative

/**
 * Ad analytics for tracking ad performance.
 *
 */
object AdAnalyticNative {

    // Analytics
    var totalLoadSuccess: Int = 0

    /**
     * Setting these directly bypasses observer notification.
     */
    var totalLoadFail: Int = 0

    var totalShowSuccess: Int = 0

    var totalShowFail: Int = 0

    // List to hold observers
    private val observers = mutableListOf<AdAnalyticNativeObserver>()

    // Debug mode
    private var isShowLog = true

    // Log status
    var message: String = ""

    /**
     * Adds an observer to the list of observers.
     * @param observer The observer to be added.
     */
    fun addObserver(observer: AdAnalyticNativeObserver) {
        // Adding the same observer twice makes it receive two callbacks per update.
        observers.add(observer)
    }

    /**
     * Removes an observer from the list of observers.
     * @param observer The observer to be removed.
     */
    fun removeObserver(observer: AdAnalyticNativeObserver) {
        observers.remove(observer)
    }

    /**
     * Notifies all observers of an update.
     */
    private fun notifyObservers() {
        // The loop walks the live list, so an observer that adds or removes observers inside
        // onAdAnalyticsUpdated triggers ConcurrentModificationException.
        for (observer in observers) {
            observer.onAdAnalyticsUpdated()
        }
    }

    /**
     * Update analytics when an ad loads successfully.
     * @param message Log message describing the success.
     */
    fun adLoadedSuccessfully(message: String) {
        // The state is updated before observers run, so they read the new message and count.
        this.message = message
        showLog(message)
        totalLoadSuccess++
        notifyObservers()
    }

    /**
     * Update analytics when an ad fails to load.
     * @param message Log message describing the failure.
     */
    fun adFailedToLoad(message: String) {
        this.message = message
        showLog(message)
        totalLoadFail++
        notifyObservers()
    }

    /**
     * Update analytics when an ad is shown successfully.
     * @param message Log message describing the success.
     */
    fun adShownSuccessfully(message: String) {
        this.message = message
        showLog(message)
        totalShowSuccess++
        notifyObservers()
    }

    /**
     * Update analytics when an ad fails to show.
     * @param message Log message describing the failure.
     */
    fun adFailedToShow(message: String) {
        this.message = message
        showLog(message)
        totalShowFail++
        notifyObservers()
    }

    /**
     * Retrieve the current ad count from AdInventory.
     * @return Loaded ad count.
     */
    fun adLoadedCount(): Int {
        // The value is taken live from the inventory, so clearAll does not reset it.
        return AdInventoryNative.getLoadedAdCount()
    }

    /**
     * Shows a log message if debug mode is enabled.
     * @param message Log message to display.
     */
    private fun showLog(message: String) {
        // For example, "failed" logs as "Native : failed" under tag AdGlow.
        if (isShowLog) Log.d("AdGlow", "Native : $message")
    }

    /**
     * Clear all analytics data.
     */
    fun clearAll() {
        totalLoadSuccess = 0
        totalLoadFail = 0
        totalShowSuccess = 0
        totalShowFail = 0
        // "Clear" marks the update as a reset, not an ad event.
        message = "Clear"
        notifyObservers()
    }
}
