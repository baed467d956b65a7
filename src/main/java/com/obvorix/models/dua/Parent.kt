/*
 * A mutable list of ParentItem values; each override just calls the ArrayList version, so it
 * behaves exactly like a plain ArrayList.
 */
package com.obvorix.models.dua

import java.util.ArrayList

class Parent : ArrayList<ParentItem>(){
    /**
     * Removes only the first match, and matching uses data-class equality over all ParentItem
     * fields.
     */
    override fun remove(element: ParentItem): Boolean {
        return super.remove(element)
    }

    override fun contains(element: ParentItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: ParentItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: ParentItem): Int {
        return super.lastIndexOf(element)
    }

    override fun removeAt(index: Int): ParentItem {
        return super.removeAt(index)
    }

    override val size: Int
        get() = super.size
}
