/*
 * Lists the entries of paraList in a RecyclerView and opens quranReadingFragment when one is
 * tapped, with the fragment acting as the adapter's click callback. onCreateView inflates the
 * binding, logs the event, registers back-press handling, fills the list and sets a fixed toolbar
 * title from resources. Unlike the other two list screens, the back button pops the back stack
 * directly without going through AdsHelper.
 */
package com.obvorix.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvorix.R
import com.obvorix.databinding.FragmentParaBinding
import com.obvorix.models.ParaModel
import com.obvorix.models.paraList
import com.obvorix.ui.adapters.ParaAdapter
import com.obvorix.utils.BackPressHandler
import com.obvorix.utils.Utils

class ParaFragment : Fragment(), ParaAdapter.OnItemClickCallBack {
    private lateinit var binding: FragmentParaBinding
    private lateinit var adapter: ParaAdapter


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentParaBinding.inflate(inflater, container, false)
        Utils.logEvent("Para_onCreate")
        BackPressHandler.setupOnBackPressedCallback(this)
        setAdapter()
        // The title is a fixed string resource, not read from the arguments as in the other
        // fragments.
        binding.toolbar.toolbarTitle.text = getString(R.string.quran_e_pak)
        binding.toolbar.backButton.setOnClickListener { findNavController().popBackStack() }
        return binding.root
    }

    private fun setAdapter() {
        adapter = ParaAdapter(paraList)
        binding.surahRV.layoutManager = LinearLayoutManager(requireContext())
        binding.surahRV.adapter = adapter
        adapter.setOnItemClickListener(this)
    }

    /**
     * Navigates straight to the reading screen with no bundle and no ad step.
     */
    override fun onItemClicked(position: Int, paraModel: ParaModel) {
        findNavController().navigate(R.id.quranReadingFragment)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Utils.logEvent("Para_onDestroyView")
    }
}
