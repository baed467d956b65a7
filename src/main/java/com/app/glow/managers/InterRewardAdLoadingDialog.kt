/*
 * Wraps the ad-loading layout in a GenericDialog, and the injected inflater builds its binding.
 */
package com.app.glow.managers

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.app.glow.databinding.DialogAdLoadingBinding
import com.app.glow.utility.generic.GenericDialog

class InterRewardAdLoadingDialog internal constructor(
    activity: AppCompatActivity,
    inflater: (LayoutInflater) -> DialogAdLoadingBinding
) : GenericDialog<DialogAdLoadingBinding>(activity, inflater) {

    /**
     * This is empty, so the layout shows exactly as inflated, with no data bound.
     */
    override fun onBindData(bindingDialog: DialogAdLoadingBinding) {
    }
}
