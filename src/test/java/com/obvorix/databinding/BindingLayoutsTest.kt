/*
 * Inflates every generated view binding through its static inflate with a real activity's inflater
 * and collects the failures. A binding whose views are missing from its layout fails the test,
 * reported with its name and cause.
 */
package com.obvorix.databinding

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import java.io.File
import java.lang.reflect.InvocationTargetException

@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    @Test
    fun everyBindingFindsItsViewsInItsLayout() {
        // an activity's inflater, as the app's screens inflate them (fragment containers need one)
        val inflater = Robolectric.buildActivity(AppCompatActivity::class.java).create().get().layoutInflater
        // Lists class files under the package in each classpath root through File, which needs
        // each root to be a directory on disk; distinct drops names found in more than one root.
        val bindings = javaClass.classLoader!!.getResources("com/obvorix/databinding").toList()
            .flatMap { File(it.toURI()).list()!!.toList() }
            .filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }.distinct()
        assertTrue(bindings.isNotEmpty())

        // Only InvocationTargetException is caught, so an exception thrown by inflate becomes a
        // failure line, while a missing class or method stops the test at once.
        val failures = bindings.mapNotNull { name ->
            try {
                Class.forName("com.obvorix.databinding.$name")
                    .getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
                null
            } catch (e: InvocationTargetException) {
                "$name: ${e.cause}"
            }
        }
        assertEquals(emptyList<String>(), failures)
    }
}
