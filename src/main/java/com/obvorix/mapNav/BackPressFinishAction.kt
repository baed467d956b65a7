/*
 * Wraps a no-argument callback that finishes the given NavigateToDestination activity when
 * invoked.
 */
package com.obvorix.mapNav

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class BackPressFinishAction(private val activity :NavigateToDestination) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        activity.finish()
    }
}
