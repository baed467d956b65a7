package unnamed

import android.util.Log
import com.app.glow.inventory.AdInventoryBanner

/**
 * Ad analytics for tracking ad performance.
 *
 */
object AdAnalyticBanner {


    // Analytics
    var totalLoadSuccess: Int = 0

    var totalLoadFail: Int = 0

    var totalShowSuccess: Int = 0

    var totalShowFail: Int = 0

    // List to hold observers
    private val observers = mutableListOf<AdAnalyticBannerObserver>()

    // Debug mode
    private var isShowLog = true

    // Log status
    var message: String = ""

    /**
     * Adds an observer to the list of observers.
     * @param observer The observer to be added.
     */
    fun addObserver(observer: AdAnalyticBannerObserver) {
        // The same observer can be added more than once, and each entry gets its own callback.
        observers.add(observer)
    }

    /**
     * Removes an observer from the list of observers.
     * @param observer The observer to be removed.
     */
    fun removeObserver(observer: AdAnalyticBannerObserver) {
        // Only the first matching entry is removed. An observer that is not in the list is
        // ignored.
        observers.remove(observer)
    }

    /**
     * Notifies all observers of an update.
     */
    private fun notifyObservers() {
        // Adding or removing an observer from inside a callback changes the list during this loop,
        // and its iterator then throws ConcurrentModificationException.
        for (observer in observers) {
            observer.onAdAnalyticsUpdated()
        }
    }

    /**
     * Update analytics when an ad loads successfully.
     * @param message Log message describing the success.
     */
    fun adLoadedSuccessfully(message: String) {
        // The message and counter change first, so observers see the current state when notified.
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
        return AdInventoryBanner.getLoadedAdCount()
    }

    /**
     * Shows a log message if debug mode is enabled.
     * @param message Log message to display.
     */
    private fun showLog(message: String) {
        // For example, "loaded" is logged under tag AdGlow as "Banner : loaded".
        if (isShowLog) Log.d("AdGlow", "Banner : $message")
    }

    /**
     * Clear all analytics data.
     */
    fun clearAll() {
        totalLoadSuccess = 0
        totalLoadFail = 0
        totalShowSuccess = 0
        totalShowFail = 0
        // Observers see the counters already zeroed.
        message = "Clear"
        notifyObservers()
    }
}
