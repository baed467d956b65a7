/*
 * Lists the duas under one parent category. The fragment reads an int argument, finds the matching
 * entry in the host MainActivity's data, shows that entry's title in the toolbar and binds its
 * duaItem list to the RecyclerView. Tapping an item forwards both the parent id and the item id to
 * duaDetailFragment, with the navigation run in the callback given to
 * AdsHelper.showInterstitialAd. When no parent entry matches, the title is null and no adapter is
 * attached, so the list shows nothing.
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
import com.obvorix.databinding.FragmentDuaChildBinding
import com.obvorix.models.dua.DuaItem
import com.obvorix.ui.activities.MainActivity
import com.obvorix.ui.adapters.DuaChildAdapter
import com.obvorix.utils.AdsHelper
import com.obvorix.utils.BackPressHandler
import com.obvorix.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DuaChildFragment : Fragment(), DuaChildAdapter.OnItemClickCallBack {
    // Getter renamed so it does not clash with Fragment.getActivity()
    @get:JvmName("getMainActivity")
    var activity: MainActivity? = null
    private lateinit var adapter: DuaChildAdapter
    private lateinit var binding: FragmentDuaChildBinding
    /**
     * Kept from onCreateView so that onItemClicked can forward the same parent id.
     */
    private var parentId: Int? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainActivity) activity = context
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentDuaChildBinding.inflate(inflater, container, false)
        Utils.logEvent("DuaChild_onCreateView")
        BackPressHandler.setupOnBackPressedCallback(this)
        // Bundle.getInt gives 0 for a missing key, so parentId is null only when there are no
        // arguments at all.
        parentId = arguments?.getInt("parentID")
        val myParent = activity?.data?.find { it.id == parentId }
        binding.toolbar.toolbarTitle.text = myParent?.title
        binding.toolbar.backButton.setOnClickListener {
            Utils.logEvent("DuaChild_backButton")
            AdsHelper.showInterstitialAd(this, activity!!) { findNavController().popBackStack() }
        }
        // setAdapter runs only when a parent was found and its list is non-null; otherwise the
        // lateinit adapter is never assigned.
        myParent?.duaItem?.let { setAdapter(it) }
        return binding.root
    }

    private fun setAdapter(duaList: List<DuaItem>) {
        adapter = DuaChildAdapter(requireContext(), duaList)
        binding.duaChildRV.layoutManager = LinearLayoutManager(requireContext())
        binding.duaChildRV.adapter = adapter
        adapter.setOnItemClickListener(this)
    }

    override fun onItemClicked(position: Int, duaItem: DuaItem) {
        val bundle = Bundle()
        // If parentId is null, the "parentId" key is left out of the bundle entirely.
        parentId?.let { bundle.putInt("parentId", it) }
        bundle.putInt("childId", duaItem.id)
        // A null activity makes the tap do nothing; otherwise the navigation to the detail screen
        // runs inside the AdsHelper callback.
        activity?.let { AdsHelper.showInterstitialAd(this, it) {findNavController().navigate(R.id.duaDetailFragment, bundle) } }
    }

}
