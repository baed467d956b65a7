package com.obvorix.databinding

import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.lang.reflect.InvocationTargetException

@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    @Test
    fun everyBindingFindsItsViewsInItsLayout() {
        val inflater = LayoutInflater.from(
            ContextThemeWrapper(
                RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_DayNight_NoActionBar
            )
        )
        val bindings = javaClass.classLoader!!.getResources("com/obvorix/databinding").toList()
            .flatMap { File(it.toURI()).list()!!.toList() }
            .filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }.distinct()
        assertTrue(bindings.isNotEmpty())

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
