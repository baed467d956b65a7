package com.app.glow.utility.network

import android.app.NotificationChannel
import com.obvorix.mapUtils.MapStarterActivity
import com.obvorix.ui.activities.MainActivity

// Thin wrappers around platform calls that need newer API levels
internal object NetworkManagerApiModelOutline0 {
  /**
   * NotificationChannel exists only from API 26.
   */
  internal fun createNotificationChannel(id: String, name: CharSequence, importance: Int): NotificationChannel = NotificationChannel(id, name, importance)
  /**
   * Activity.requestPermissions exists only from API 23.
   */
  internal fun requestPermissions(obj: MainActivity, permissions: Array<String>, requestCode: Int) = obj.requestPermissions(permissions, requestCode)
  internal fun requestPermissions(obj: MapStarterActivity, permissions: Array<String>, requestCode: Int) = obj.requestPermissions(permissions, requestCode)
  /**
   * shouldShowRequestPermissionRationale also needs API 23.
   */
  internal fun shouldShowRequestPermissionRationale(obj: MainActivity, permission: String): Boolean = obj.shouldShowRequestPermissionRationale(permission)
  internal fun noOp(): Unit  {
    return
  }
}
