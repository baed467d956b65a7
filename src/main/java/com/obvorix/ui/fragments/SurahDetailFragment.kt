/*
 * Inflates its layout and logs a view-creation event; it binds no data to the views.
 */
package com.obvorix.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.obvorix.databinding.FragmentSurahDetailBinding
import com.obvorix.utils.Utils

class SurahDetailFragment : Fragment() {

    private lateinit var binding: FragmentSurahDetailBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSurahDetailBinding.inflate(inflater, container, false)

        // Logged once per view creation because it runs inside onCreateView.
        Utils.logEvent("SurahDetail_onCreateView")


        return binding.root
    }

}
