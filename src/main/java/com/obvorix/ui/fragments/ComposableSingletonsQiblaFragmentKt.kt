/*
 * Holds two composable lambdas that draw the previous and next arrow drawables; as object fields
 * they are created once and shared by every use.
 */
package com.obvorix.ui.fragments

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.obvorix.R

object ComposableSingletonsQiblaFragmentKt {
    // "Previous" arrow image
    internal val previousArrow: @Composable () -> Unit = {
        Image(painterResource(R.drawable.ic_previous_rv), "Previous style")
    }

    // "Forward" arrow image
    internal val nextArrow: @Composable () -> Unit = {
        Image(painterResource(R.drawable.ic_forword), "Next style")
    }
}
