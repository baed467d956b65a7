package unnamed

/**
 * Observer interface for receiving updates about ad analytics.
 *
 */
interface AdAnalyticNativeObserver {
    /**
     * This method will be called whenever the ad analytics data is updated.
     */
    fun onAdAnalyticsUpdated()
}
