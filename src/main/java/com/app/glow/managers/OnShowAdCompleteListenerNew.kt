/*
 * One-method callback; whatever should follow the ad goes in onShowAdComplete.
 */
package com.app.glow.managers

/**
 * Called once an app open ad has been dismissed, has failed to show, or was not shown at all.
 */
interface OnShowAdCompleteListenerNew {
    fun onShowAdComplete()
}
