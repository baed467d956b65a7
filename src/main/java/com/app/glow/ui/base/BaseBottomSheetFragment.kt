/*
 * Base bottom sheet that inflates a data-binding layout from its layout resource and shows it as a
 * full-height, expanded, non-draggable, full-screen sheet. onCreateView creates the binding and
 * onDestroyView clears it, so binding is usable only between those two calls. onCreateDialog
 * installs a show listener that finds the sheet view, stretches it to match its parent and sets
 * the behavior state once the dialog appears.
 */
package com.app.glow.ui.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetFragment<VB : ViewDataBinding>(@LayoutRes val viewLayout: Int) :
    BottomSheetDialogFragment() {

    /**
     * Applied to the dialog in onCreateDialog, which passes theme to the BottomSheetDialog
     * constructor.
     */
    override fun getTheme(): Int {
        return com.app.glow.R.style.BottomSheetDialogTheme_NoDim
    }


    private var _binding: VB? = null

    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView.
     */
    protected val binding: VB
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    @Suppress("UNCHECKED_CAST")
    private fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB {
        // attachToParent is false because the fragment machinery adds the returned root to the
        // container itself.
        return DataBindingUtil.inflate(inflater, viewLayout, container, false)
    }

    // Makes the dialog cancelable, also by touching outside of it
    protected fun disableSlideBehavior() {
        isCancelable = true
        dialog?.setCanceledOnTouchOutside(true)
    }

    // Customize BottomSheet appearance
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)

        // The sheet view is looked up only after the dialog is shown, so sizing and behavior are
        // set in this listener rather than right after construction.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)

                // Set full height
                setupFullHeight(it)

                behavior.apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    isDraggable = false  // Disable dragging to hide
                    peekHeight = 0
                }
            }

            // Add full screen flags
            bottomSheetDialog.window?.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }

        return dialog
    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }
}
