package unnamed

import android.util.Log
import com.app.glow.inventory.AdInventoryAppOpen

/**
 * Ad analytics for tracking ad performance.
 */
object AdAnalyticAppOpen {

    // Analytics
    var totalLoadSuccess: Int = 0
    /**
     * Assigning these counters directly does not notify observers.
     */
    var totalLoadFail: Int = 0
    var totalShowSuccess: Int = 0

    var totalShowFail: Int = 0

    // List to hold observers
    private val observers = mutableListOf<AdAnalyticAppOpenObserver>()

    // Debug mode
    private  var isShowLog = true

    // Log status
    var message: String = ""

    /**
     * Adds an observer to the list of observers.
     * @param observer The observer to be added.
     */
    fun addObserver(observer: AdAnalyticAppOpenObserver) {
        // Duplicates are kept: an observer added twice is notified twice per update.
        observers.add(observer)
    }

    /**
     * Removes an observer from the list of observers.
     * @param observer The observer to be removed.
     */
    fun removeObserver(observer: AdAnalyticAppOpenObserver) {
        observers.remove(observer)
    }

    /**
     * Notifies all observers of an update.
     */
    private fun notifyObservers() {
        // Observers must not add or remove observers from inside onAdAnalyticsUpdated, because
        // changing the list during this loop makes its iterator throw
        // ConcurrentModificationException.
        for (observer in observers) {
            observer.onAdAnalyticsUpdated()
        }
    }

    /**
     * Update analytics when an ad loads successfully.
     * @param message Log message describing the success.
     */
    fun adLoadedSuccessfully(message: String) {
        // Both the message and the count change before observers are notified, so a callback reads
        // the new values.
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
        // This is read live from the inventory, so clearAll never resets it.
        return AdInventoryAppOpen.getLoadedAdCount()
    }

    /**
     * Shows a log message if debug mode is enabled.
     * @param message Log message to display.
     */
    private fun showLog(message: String) {
        if (isShowLog) Log.d("AdGlow", "AppOpen : $message")
    }

    /**
     * Clear all analytics data.
     */
    fun clearAll() {
        totalLoadSuccess = 0
        totalLoadFail = 0
        totalShowSuccess = 0
        totalShowFail = 0
        // "Clear" lets observers tell a reset apart from an ad event.
        message = "Clear"
        notifyObservers()
    }

}
