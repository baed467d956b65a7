/*
 * Wraps a click action in DebounceClickHandler. The extension form forwards to the two-argument
 * one, and JvmName keeps the two JVM signatures apart.
 */
package com.obvorix.utils

import android.view.View

/**
 * Click listeners that pass taps through DebounceClickHandler, so a quick second tap is dropped.
 */
object SingleClickHelper {

    fun setOnSingleClickListener(view: View, action: () -> Unit) {
        view.setOnClickListener(DebounceClickHandler { action() })
    }

    @JvmName("setOnSingleClickListenerOn")
    fun View.setOnSingleClickListener(action: () -> Unit) = setOnSingleClickListener(this, action)
}
