/*
 * This is the same DialogAdLoadingBinding.inflate reference as the other loading inflaters, under
 * an interstitial-specific name.
 */
package com.app.glow.managers

import android.view.LayoutInflater
import com.app.glow.databinding.DialogAdLoadingBinding

internal val interstitialAdLoadingInflater: (LayoutInflater) -> DialogAdLoadingBinding = DialogAdLoadingBinding::inflate
