/*
 * Each function passes its arguments straight to one platform call and returns that call's result,
 * adding no checks of its own. Callers must confirm the device's API level first, because on older
 * releases these methods or classes do not exist.
 */
package com.app.glow.utility.network

import android.app.NotificationChannel
import com.obvorix.mapUtils.MapStarterActivity
import com.obvorix.ui.activities.MainActivity

// Thin wrappers around platform calls that need newer API levels
internal object NewerApiCalls {
  /**
   * NotificationChannel exists only from API 26.
   */
  internal fun createNotificationChannel(id: String, name: CharSequence, importance: Int): NotificationChannel = NotificationChannel(id, name, importance)
  /**
   * Activity.requestPermissions exists only from API 23.
   */
  internal fun requestPermissions(activity: MainActivity, permissions: Array<String>, requestCode: Int) = activity.requestPermissions(permissions, requestCode)
  /**
   * Same API 23 requirement, for MapStarterActivity.
   */
  internal fun requestPermissions(activity: MapStarterActivity, permissions: Array<String>, requestCode: Int) = activity.requestPermissions(permissions, requestCode)
  /**
   * shouldShowRequestPermissionRationale also needs API 23.
   */
  internal fun shouldShowRequestPermissionRationale(activity: MainActivity, permission: String): Boolean = activity.shouldShowRequestPermissionRationale(permission)
  /**
   * Returns immediately and has no effect.
   */
  internal fun noOp(): Unit  {
    return
  }
}
