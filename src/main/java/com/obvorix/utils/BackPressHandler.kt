package com.obvorix.utils

import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * Back on a fragment's screen pops its destination from the nav back stack, for as long as the
 * fragment's view lives.
 */
object BackPressHandler {

    fun setupOnBackPressedCallback(fragment: Fragment) {
        fragment.requireActivity().onBackPressedDispatcher.addCallback(fragment.viewLifecycleOwner) {
            fragment.findNavController().popBackStack()
        }
    }
}
