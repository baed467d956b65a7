/*
 * Binding factory for the ad-loading layout, typed to fit the loading dialogs' inflater parameter.
 */
package com.app.glow.managers

import android.view.LayoutInflater
import com.app.glow.databinding.DialogAdLoadingBinding

internal val interRewardAdLoadingInflater: (LayoutInflater) -> DialogAdLoadingBinding = DialogAdLoadingBinding::inflate
