package unnamed

/**
 * Observer interface for receiving updates about ad analytics.
 * @methods onAdAnalyticsUpdated
 */
interface AdAnalyticObserver {
    /**
     * This method will be called whenever the ad analytics data is updated.
     */
    fun onAdAnalyticsUpdated()
}
