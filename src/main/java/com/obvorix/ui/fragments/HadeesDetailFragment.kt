/*
 * Shows the hadith of one chapter, read from a JSON asset whose file name and toolbar title come
 * from the fragment arguments, and lets the user share or save each entry. onCreateView parses the
 * asset into an array of ChapterModel and builds the adapter from it, and the fragment registers
 * itself as the adapter's click callback. At the same time, a LiveData observer from DuaVM keeps
 * hadeesList in step with the saved hadees. onItemSave reads that list to avoid inserting
 * duplicates.
 */
package com.obvorix.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvorix.R
import com.obvorix.databinding.FragmentHadeesDetailBinding
import com.obvorix.db.entities.HadeesEntity
import com.obvorix.models.hadees.ChapterModel
import com.obvorix.ui.activities.MainActivity
import com.obvorix.ui.adapters.HadeesDetailAdapter
import com.obvorix.ui.adapters.SimplifiedData
import com.obvorix.ui.viewModels.DuaVM
import com.obvorix.utils.AdsHelper
import com.obvorix.utils.AssetUtils
import com.obvorix.utils.BackPressHandler
import com.obvorix.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class HadeesDetailFragment : Hilt_HadeesDetailFragment(), HadeesDetailAdapter.OnItemClickCallBack {

    private lateinit var binding: FragmentHadeesDetailBinding
    /**
     * Scoped to this fragment by viewModels(), so the same instance survives configuration changes
     * while the fragment stays on the back stack.
     */
    private val duaVM: DuaVM by viewModels()
    /**
     * Starts empty and is replaced on every emission from getAllHadees; only onItemSave reads it.
     */
    private var hadeesList = listOf<HadeesEntity>()
    /**
     * Assigned only in setAdapter, so it stays uninitialized when the asset name is missing or
     * parsing yields null.
     */
    private lateinit var adapter: HadeesDetailAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHadeesDetailBinding.inflate(inflater, container, false)
        Utils.logEvent("HadeesDetailFragment_onCreateView")
        BackPressHandler.setupOnBackPressedCallback(this)

        val title = arguments?.getString("title")
        val chapterItemFileName = arguments?.getString("chapterItem")

        // With no "chapterItem" argument, hadeesItem is null, setAdapter is skipped and the list
        // stays blank while the toolbar still shows.
        val hadeesItem = chapterItemFileName?.let {
            AssetUtils.readJsonFromAssets(requireContext(), it, Array<ChapterModel>::class.java)
        }

        binding.toolbar.toolbarTitle.text = title
        binding.toolbar.backButton.setOnClickListener {
            // popBackStack runs only inside the callback passed to showInterstitialAd, so
            // navigation waits for the ad helper.
            AdsHelper.showInterstitialAd(this, activity as MainActivity) {
                findNavController().popBackStack()
            }
        }

        // Keep the latest list of saved hadees for duplicate checks
        duaVM.getAllHadees().observe(viewLifecycleOwner) { hadees ->
            hadeesList = hadees
        }

        hadeesItem?.let { setAdapter(it) }

        return binding.root
    }

    private fun setAdapter(hadeesItem: Array<ChapterModel>) {
        adapter = HadeesDetailAdapter(hadeesItem)
        binding.hadeesDetailRV.layoutManager = LinearLayoutManager(requireContext())
        binding.hadeesDetailRV.adapter = adapter
        adapter.setOnItemClickListener(this)
    }

    override fun onItemShared(position: Int, hadees: ChapterModel) {
        // Only the Arabic and English text are shared; the id and book slug are left out.
        val data = SimplifiedData(hadees.hadithArabic, hadees.hadithEnglish)
        Utils.shareSimplifiedData(data, requireContext())
    }

    override fun onItemSave(position: Int, hadees: ChapterModel) {
        // The check matches the chapter item's id against saved hadeesId values. Until the
        // observer first delivers the list, hadeesList is empty, so every item counts as new.
        val isAlreadyExist = hadeesList.any { it.hadeesId == hadees.id }
        if (isAlreadyExist) {
            Utils.showToast(getString(R.string.already_saved), requireContext())
        } else {
            val saveHadees = HadeesEntity(
                0,
                hadees.id,
                hadees.hadithArabic,
                hadees.hadithEnglish,
                hadees.bookSlug
            )
            // The "saved" toast follows this call directly, without waiting for any result from
            // the insert.
            duaVM.insertHadees(saveHadees)
            Utils.showToast(getString(R.string.saved), requireContext())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Utils.logEvent("HadeesDetailFragment_onDestroyView")
    }
}
