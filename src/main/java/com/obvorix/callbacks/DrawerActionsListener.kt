/*
 * Callback contract that lets a caller ask its host to toggle a drawer.
 */
package com.obvorix.callbacks

interface DrawerActionsListener {
    fun toggleDrawer()
}
