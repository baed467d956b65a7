/*
 * Inflates the navigation graph with no activity and checks it against the generated Directions
 * classes and the bottom menu. A provider holding the graph navigator, a minimal fragment
 * navigator and the activity navigator is enough for NavInflater to parse every destination type
 * the graph uses.
 */
package com.obvorix

import android.view.MenuInflater
import android.view.View
import android.widget.PopupMenu
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class NavGraphTest {

    /** Stands for the fragment navigator: the graph is only read, nothing is shown. */
    @Navigator.Name("fragment")
    class Destinations : Navigator<NavDestination>() {
        /**
         * A plain NavDestination accepts the graph's fragment nodes without loading their classes.
         */
        override fun createDestination() = NavDestination(this)
    }

    private val context = RuntimeEnvironment.getApplication()
    private val graph = NavInflater(context, NavigatorProvider().apply {
        addNavigator(NavGraphNavigator(this))
        addNavigator(Destinations())
        addNavigator(ActivityNavigator(context))
    }).inflate(context.resources.getIdentifier("nav_graph", "xml", context.packageName))

    @Test
    fun theGraphStartsOnQiblaAndHoldsEveryDirectionsActionAndTab() {
        assertEquals(R.id.qiblaFragmentNew, graph.startDestinationId)
        // Lists the compiled Directions classes in the fragments package on the classpath;
        // distinct drops duplicates when the package sits in more than one root.
        val files = R::class.java.classLoader!!.getResources("com/obvorix/ui/fragments").toList()
            .flatMap { File(it.toURI()).list()!!.toList() }.distinct()
            .filter { it.endsWith("Directions.class") }
        // Fourteen classes are expected, so a fragment gaining or losing all its actions changes
        // the count.
        assertEquals(14, files.size)
        for (file in files) {
            val type = Class.forName("com.obvorix.ui.fragments." + file.removeSuffix(".class"))
            // Maps a class such as SalahFragmentDirections to the id salahFragment, the node whose
            // actions that class builds.
            val source = graph.findNode(R.id::class.java.getField(
                type.simpleName.removeSuffix("Directions").replaceFirstChar { it.lowercase() }).getInt(null))!!
            for (m in type.methods.filter { Modifier.isStatic(it.modifiers) && it.returnType == NavDirections::class.java }) {
                // Each static factory is called with no arguments, and its action id must resolve
                // on the source node to a node in the graph.
                val action = source.getAction((m.invoke(null) as NavDirections).actionId)
                assertNotNull("${type.simpleName}.${m.name}", action?.let { graph.findNode(it.destinationId) })
            }
        }
        val menu = PopupMenu(context, View(context)).menu
        MenuInflater(context).inflate(R.menu.bottom_navigation, menu)
        assertEquals(4, menu.size())
        // Every tab id must also be a destination in the graph.
        for (i in 0 until menu.size()) assertNotNull(graph.findNode(menu.getItem(i).itemId))
    }
}
