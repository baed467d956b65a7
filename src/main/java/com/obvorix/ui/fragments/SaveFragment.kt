/*
 * Shows a three-row summary of saved duas, hadith and adhkar with their counts, and opens a detail
 * screen for the tapped category. Each time the fragment resumes, it observes three lists from
 * DuaVM. Every emission replaces the matching local list and rebuilds the adapter, so the counts
 * follow the latest data. A tap on a row serializes that category's list to JSON with Gson and
 * passes it in a navigation bundle, so the row order in setAdapter must match the position switch
 * in onItemClicked.
 */
package com.obvorix.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.obvorix.R
import com.obvorix.databinding.FragmentSaveBinding
import com.obvorix.db.entities.AdhkarEntity
import com.obvorix.db.entities.DuaEntity
import com.obvorix.db.entities.HadeesEntity
import com.obvorix.models.SaveModel
import com.obvorix.ui.activities.MainActivity
import com.obvorix.ui.adapters.SaveAdapter
import com.obvorix.ui.viewModels.DuaVM
import com.obvorix.utils.AdsHelper
import com.obvorix.utils.BackPressHandler
import com.obvorix.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class SaveFragment : Hilt_SaveFragment(), SaveAdapter.OnItemClickCallBack {

    private lateinit var binding: FragmentSaveBinding

    private val duaVM: DuaVM by viewModels()

    /**
     * Local copies filled only by the observers in setupObservers; onItemClicked serializes
     * whichever one the tapped row stands for.
     */
    private var duaList = ArrayList<DuaEntity>()
    private var adhkarList = ArrayList<AdhkarEntity>()
    private var hadeesList = ArrayList<HadeesEntity>()

    private val gson = Gson()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSaveBinding.inflate(inflater, container, false)
        Utils.logEvent("Save_onCreateView")

        BackPressHandler.setupOnBackPressedCallback(this)
        binding.toolbar.toolbarTitle.text = getString(R.string.save)
        binding.toolbar.backButton.setOnClickListener {
            // The pop runs inside the ad callback, so leaving this screen waits until AdsHelper
            // invokes that lambda.
            AdsHelper.showInterstitialAd(this, activity as MainActivity) {
                findNavController().popBackStack()
            }
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Posts true to Utils.isBottomNav on every resume, including returns from the detail
        // screen.
        Utils.isBottomNav.postValue(true)
        // The observers are bound to viewLifecycleOwner, so they stop delivering once the view is
        // destroyed.
        setupObservers()
    }

    private lateinit var adapter: SaveAdapter

    private fun setupObservers() {
        duaVM.getAllDuas().observe(viewLifecycleOwner, Observer { duas ->
            duaList.clear()
            duaList.addAll(duas)
            updateListsAndNotifyAdapter()
        })

        duaVM.getAllHadees().observe(viewLifecycleOwner, Observer { hadees ->
            hadeesList.clear()
            hadeesList.addAll(hadees)
            updateListsAndNotifyAdapter()
        })

        duaVM.getAllAdhkars().observe(viewLifecycleOwner, Observer { adhkars ->
            adhkarList.clear()
            adhkarList.addAll(adhkars)
            updateListsAndNotifyAdapter()
        })
    }

    private fun updateListsAndNotifyAdapter() {
        // A fresh adapter is built from the current sizes on every emission, so adapter is always
        // assigned here before notifyDataSetChanged uses it.
        setAdapter()
        adapter.notifyDataSetChanged()
    }

    private fun setAdapter() {
        // Array order fixes row positions: 0 duas, 1 hadith, 2 adhkar, which onItemClicked relies
        // on. For example, 4 saved duas and no hadith give rows with counts 4 and 0.
        val saves = arrayOf(
            SaveModel(
                requireContext().getString(R.string.dua_s_), duaList.size
            ),
            SaveModel(
                requireContext().getString(R.string.hadith), hadeesList.size
            ),
            SaveModel(
                requireContext().getString(R.string.adhkar), adhkarList.size
            ),
        )
        val saveList = saves.toList()

        adapter = SaveAdapter(requireContext(), saveList)
        binding.saveRV.layoutManager = LinearLayoutManager(requireContext())
        binding.saveRV.adapter = adapter
        adapter.setOnItemClickListener(this)
    }

    override fun onItemClicked(position: Int, saveModel: SaveModel) {
        // A row with count 0 shows a toast and never reaches the navigation switch.
        if (saveModel.numOfItem == 0) {
            Utils.showToast(getString(R.string.item_not_found), requireContext())
        } else {
            val bundle = Bundle()
            // The destination gets the row index as "title" and, for every category, the JSON list
            // under the same "duaItem" key.
            bundle.putInt("title", position)
            when (position) {
                0 -> {
                    bundle.putString("duaItem", gson.toJson(duaList))
                    findNavController().navigate(R.id.saveDuaFragment, bundle)
                }

                1 -> {
                    bundle.putString("duaItem", gson.toJson(hadeesList))
                    findNavController().navigate(R.id.saveDuaFragment, bundle)
                }

                2 -> {
                    bundle.putString("duaItem", gson.toJson(adhkarList))
                    findNavController().navigate(R.id.saveDuaFragment, bundle)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Utils.logEvent("Save_onDestroyView")
    }
}
