/*
 * Base dialog whose subclasses supply a view-binding inflater: onCreate inflates the binding, sets
 * it as content and hands it to onBindData, and onStart stretches the window to fill the screen
 * with a transparent background.
 */
package com.obvorix.utils

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class GenericDialog<VB : ViewBinding>(
    context: Context,
    private val inflate: (LayoutInflater) -> VB
) : Dialog(context) {

    /**
     * Set only in onCreate, so it must not be read before the dialog is created.
     */
    private lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialize the binding using the provided inflate function
        binding = inflate(layoutInflater)
        setContentView(binding.root)

        // Call the abstract method to bind data, passing the binding instance
        onBindData(binding)
    }

    abstract fun onBindData(bindingDialog: VB)

    override fun onStart() {
        super.onStart()
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
