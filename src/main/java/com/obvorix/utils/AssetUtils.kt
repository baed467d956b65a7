/*
 * Loads a JSON file from the app's assets and maps it with Gson onto the given class, closing the
 * reader afterward; a missing file throws from assets.open.
 */
package com.obvorix.utils

import android.content.Context
import com.google.gson.Gson
import java.io.InputStream
import java.io.InputStreamReader

object AssetUtils {

    fun <T> readJsonFromAssets(context: Context, fileName: String, classType: Class<T>): T {
        val inputStream: InputStream = context.assets.open(fileName)
        val reader = InputStreamReader(inputStream)
        val gson = Gson()
        return reader.use { gson.fromJson(it, classType) }
    }
}
