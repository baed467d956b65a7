/*
 * Shows the host MainActivity's daily adhkar list in a RecyclerView, with the toolbar title taken
 * from the "dua" string argument. The host reference is captured in onAttach, and onCreateView and
 * setAdapter depend on it, so attach must come before view creation. Both the back button and item
 * taps go through AdsHelper.showInterstitialAd, with the navigation step handed over as its
 * callback.
 */
package com.obvorix.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvorix.R
import com.obvorix.databinding.FragmentDailyAdhkarBinding
import com.obvorix.models.dua.DuaItem
import com.obvorix.ui.activities.MainActivity
import com.obvorix.ui.adapters.DailyAdhkarAdapter
import com.obvorix.utils.AdsHelper
import com.obvorix.utils.BackPressHandler
import com.obvorix.utils.Utils

class DailyAdhkarFragment : Fragment(), DailyAdhkarAdapter.OnItemClickCallBack {
    // Getter renamed so it does not clash with Fragment.getActivity()
    @get:JvmName("getMainActivity")
    var activity: MainActivity? = null
    private lateinit var binding: FragmentDailyAdhkarBinding
    private lateinit var adapter: DailyAdhkarAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host is not a MainActivity, activity stays null.
        if (context is MainActivity) activity = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentDailyAdhkarBinding.inflate(inflater, container, false)
        Utils.logEvent("DailyAdhkar_onCreateView")
        BackPressHandler.setupOnBackPressedCallback(this)
        val title = arguments?.getString("dua")
        binding.toolbar.toolbarTitle.text  = title
        binding.toolbar.backButton.setOnClickListener {
            Utils.logEvent("DailyAdhkar_backButton")
            // Popping the back stack is done inside the callback passed to AdsHelper rather than
            // called directly.
            AdsHelper.showInterstitialAd(this, activity!!) { findNavController().popBackStack() }
        }
        setAdapter()
        return binding.root
    }

    private fun setAdapter() {
        // The adapter reads the host's adhkar list, so that list must be non-null by the time the
        // view is created.
        adapter = DailyAdhkarAdapter(activity?.adhkar!!)
        binding.adhkarRV.layoutManager = LinearLayoutManager(requireContext())
        binding.adhkarRV.adapter = adapter
        adapter.setOnItemClickListener(this)
    }

    override fun onItemClicked(position: Int, duaItem: DuaItem) {
        val bundle = Bundle()
        // Daily items always send a parentId of 0, alongside the tapped item's own id as childId.
        bundle.putInt("parentId", 0)
        bundle.putInt("childId", duaItem.id)
        Utils.logEvent("DailyAdhkar_onItemClicked")
        // When activity is null the tap is ignored, and the interstitial and navigation are both
        // skipped.
        activity?.let { AdsHelper.showInterstitialAd(this,it) { findNavController().navigate(R.id.duaDetailFragment, bundle) } }
    }
    override fun onDestroy() {
        super.onDestroy()
        Utils.logEvent("DailyAdhkar_onDestroy")
    }

}
