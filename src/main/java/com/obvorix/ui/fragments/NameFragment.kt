/*
 * Shows the namesOfAllah list in a RecyclerView under a toolbar titled from the fragment's "dua"
 * argument. onCreateView inflates the binding, fills the list through setAdapter and registers
 * back-press handling. It also wires the back button so that popping the back stack goes through
 * AdsHelper.showInterstitialAd. Creating the view, tapping the back button and destroying the view
 * are each logged as analytics events.
 */
package com.obvorix.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvorix.databinding.FragmentNameBinding
import com.obvorix.models.namesOfAllah
import com.obvorix.ui.activities.MainActivity
import com.obvorix.ui.adapters.NameAdapter
import com.obvorix.utils.AdsHelper
import com.obvorix.utils.BackPressHandler
import com.obvorix.utils.Utils

class NameFragment : Fragment() {
    private lateinit var binding: FragmentNameBinding
    private lateinit var adapter: NameAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentNameBinding.inflate(inflater, container, false)
        // setAdapter reaches nameRV through the binding, so it has to run after the binding is
        // inflated.
        setAdapter()
        Utils.logEvent("Name_onCreate")
        BackPressHandler.setupOnBackPressedCallback(this)
        val pageName = arguments?.getString("dua")
        binding.toolbar.toolbarTitle.text = pageName
        binding.toolbar.backButton.setOnClickListener {
            Utils.logEvent("Name_backButton")
            // The host activity is cast to MainActivity so it can be passed to the ad helper.
            AdsHelper.showInterstitialAd(this, activity as MainActivity){
                findNavController().popBackStack()
            }
        }
        return binding.root
    }


    private fun setAdapter() {
        adapter = NameAdapter(namesOfAllah)
        binding.nameRV.layoutManager = LinearLayoutManager(requireContext())
        binding.nameRV.adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Utils.logEvent("Name_onDestroyView")
    }


}
