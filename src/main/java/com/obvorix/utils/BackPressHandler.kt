package com.obvorix.utils

import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

object BackPressHandler {

    /** Back on [fragment]'s screen goes back one step in the graph, while its view lives. */
    fun setupOnBackPressedCallback(fragment: Fragment) {
        fragment.requireActivity().onBackPressedDispatcher.addCallback(fragment.viewLifecycleOwner) {
            fragment.findNavController().popBackStack()
        }
    }
}
