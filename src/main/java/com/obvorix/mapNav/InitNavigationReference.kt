/*
 * A callable reference bound to one NavigateToDestination instance. Invoking it calls that
 * activity's initNavigation through the receiver that FunctionReferenceImpl stores.
 */
package com.obvorix.mapNav

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class InitNavigationReference(activity: NavigateToDestination) :
    FunctionReferenceImpl(0, activity, NavigateToDestination::class.java, "initNavigation", "initNavigation()V", 0),
    Function0<Any?> {
    private fun initNavigationCall() {
        (receiver as NavigateToDestination).initNavigation()
    }

    override fun invoke() {
        initNavigationCall()
    }
}
