/*
 * Ties a back-press callback to a fragment's view lifecycle, so the callback goes away with the
 * view and back pops that fragment's own NavController.
 */
package com.obvorix.utils

import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

object BackPressHandler {

    /** While the fragment's view lives, the system back goes one screen back in its NavController. */
    fun setupOnBackPressedCallback(fragment: Fragment) {
        fragment.requireActivity().onBackPressedDispatcher.addCallback(fragment.viewLifecycleOwner) {
            fragment.findNavController().popBackStack()
        }
    }
}
