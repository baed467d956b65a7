/*
 * Passes a click on to the wrapped listener only if more than 500 ms have passed since the last
 * click that got through. The time and the semaphore live in the companion, so every wrapped view
 * shares them.
 */
package com.obvorix.utils

import android.view.View
import java.util.concurrent.Semaphore

class DebounceClickHandler(private val onClickListener: View.OnClickListener) : View.OnClickListener {
    companion object {
        private const val DEBOUNCE_INTERVAL = 500L
        private var lastClickTime = 0L
        private val semaphore = Semaphore(1)
    }

    override fun onClick(view: View) {
        // tryAcquire does not wait, so a call made while another holds the permit is dropped.
        val acquired = semaphore.tryAcquire()
        try {
            if (acquired) {
                val currentTime = System.currentTimeMillis()
                // Example: last pass at 1000 and a click at 1400 gives 400, so it is dropped; a
                // click at 1501 passes.
                if (currentTime - lastClickTime > DEBOUNCE_INTERVAL) {
                    lastClickTime = currentTime
                    onClickListener.onClick(view)
                }
            }
        } finally {
            if (acquired) semaphore.release()
        }
    }

}
