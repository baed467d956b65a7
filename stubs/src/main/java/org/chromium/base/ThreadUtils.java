// Stands in for Chromium's org.chromium.base.ThreadUtils (not served): runOnUiThread posts the task to the main looper.
package org.chromium.base;

import android.os.Handler;
import android.os.Looper;

public final class ThreadUtils {
    private ThreadUtils() {}

    public static void runOnUiThread(Runnable task) {
        // Always posts, even when called on the UI thread, where Chromium's version runs the task
        // at once.
        new Handler(Looper.getMainLooper()).post(task);
    }
}
