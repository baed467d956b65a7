/*
 * A base dialog that builds its view from the supplied binding function in onCreate, sets the
 * binding root as its content and then passes the binding to subclasses through onBindData. In
 * onStart it stretches the window to full screen and gives it a transparent background.
 */
package com.app.glow.utility.generic

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class GenericDialog<VB : ViewBinding>(context: Context, private val inflate: (LayoutInflater) -> VB) : Dialog(context) {

    private lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflate(layoutInflater)
        setContentView(binding.root)
        onBindData(binding)
    }

    override fun onStart() {
        super.onStart()
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    /**
     * This runs after setContentView, so the binding's views are already attached when subclasses
     * fill them.
     */
    abstract fun onBindData(bindingDialog: VB)
}
