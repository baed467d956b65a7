/*
 * Shows one dua list chosen by the "parentId" and "childId" arguments: the Ayat ul Kursi item from
 * Constant, an adhkar item from the host activity, or a dua item looked up by parent id and then
 * child id. The view model's stored duas and adhkars are observed into local lists, so that the
 * adapter's save callback can refuse a dua whose id is already stored. The subtitle of the shown
 * item is kept in savedItem and decides which of the two tables a save goes to. The back button
 * shows an interstitial ad before popping the back stack.
 */
package com.obvorix.ui.fragments

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvorix.R
import com.obvorix.databinding.FragmentDuaDetailBinding
import com.obvorix.db.entities.AdhkarEntity
import com.obvorix.db.entities.DuaEntity
import com.obvorix.models.dua.Dua
import com.obvorix.models.dua.DuaItem
import com.obvorix.ui.activities.MainActivity
import com.obvorix.ui.adapters.DuaDetailAdapter
import com.obvorix.ui.adapters.SimplifiedData
import com.obvorix.ui.viewModels.DuaVM
import com.obvorix.utils.AdsHelper
import com.obvorix.utils.BackPressHandler
import com.obvorix.utils.Constant
import com.obvorix.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class DuaDetailFragment : Hilt_DuaDetailFragment(), DuaDetailAdapter.OnItemClickCallBack {
    private lateinit var binding: FragmentDuaDetailBinding
    private val duaVM by viewModels<DuaVM>()
    /**
     * Filled in onAttach only when the host is a MainActivity, and otherwise stays null unless
     * setActivity is called; the item lookups read their lists from it.
     */
    private var activity: MainActivity? = null

    fun getMainActivity(): MainActivity? {
        return activity
    }

    fun setActivity(activity: MainActivity?) {
        this.activity = activity
    }

    private lateinit var adapter: DuaDetailAdapter
    /**
     * Subtitle of the item on screen; onItemSave compares it with the daily_adhkar string to
     * choose between the adhkar table and the dua table.
     */
    private var savedItem: String? = null
    /**
     * Both lists start empty and are filled only by the observers below, so a save made before the
     * first non-empty emission finds no duplicates.
     */
    private var duaList: List<DuaEntity> = listOf()
    private var adhkarsList: List<AdhkarEntity> = listOf()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainActivity) {
            activity = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentDuaDetailBinding.inflate(inflater, container, false)
        Utils.logEvent("DuaDetail_onCreateView")
        binding.toolbar.backButton.setOnClickListener {

            // Navigation back happens only inside the callback that AdsHelper runs.
            AdsHelper.showInterstitialAd(this, activity as MainActivity) {
                findNavController().popBackStack()
            }

        }


        // Empty emissions are ignored, so an empty result leaves the previously received list in
        // place.
        duaVM.getAllDuas().observe(viewLifecycleOwner) { duas ->
            if (duas.isNotEmpty()) {

                duaList = duas // Update the local DuaList

            }
        }
        duaVM.getAllAdhkars().observe(viewLifecycleOwner) { adhkars ->
            if (adhkars.isNotEmpty()) {

                adhkarsList = adhkars // Update the local adhkar list

            }
        }
        BackPressHandler.setupOnBackPressedCallback(this)

        // getInt yields 0 when a key is absent, but null arguments make the non-null assertions
        // below throw, so arguments must always be set.
        val parentId = arguments?.getInt("parentId")
        val childId = arguments?.getInt("childId")

        // Condition 1: parentId == 0 && childId == 0
        if (parentId!! == 0 && childId!! == 0) {
            Log.d("DEBUG_LOG", "Condition 1: parentId = $parentId, childId = $childId")
            binding.toolbar.toolbarTitle.text = Constant.ayatUlKusi.subTitle
            savedItem = Constant.ayatUlKusi.subTitle
            setAdapter(Constant.ayatUlKusi)
        }
        // Condition 2: parentId == 0 && childId > 0 (Adhkar)
        else if (parentId == 0 && childId!! > 0) {
            Log.d("DEBUG_LOG", "Condition 2: parentId = $parentId, childId = $childId")
            // When no adhkar matches, neither the title nor the adapter is set, and savedItem
            // stays null, so saves go to the dua table.
            val selectedAdhkar = activity?.adhkar?.firstOrNull { it.id == childId }
            selectedAdhkar?.let {
                setAdapter(it)
                binding.toolbar.toolbarTitle.text = it.subTitle
                savedItem = it.subTitle

            }
        }
        // Condition 3: Regular case for parentId and childId
        else {
            Log.d("DEBUG_LOG", "Condition 3: parentId = $parentId, childId = $childId")

            val parentItem = activity?.data?.firstOrNull { it.id == parentId }
            val duaItem = parentItem?.duaItem?.firstOrNull { it.id == childId }
            binding.toolbar.toolbarTitle.text = duaItem?.subTitle
            savedItem = duaItem?.subTitle
            duaItem?.let {
                setAdapter(duaItem)
            }


        }



        return binding.root
    }

    /**
     * A new adapter is built over the item's duas, and this fragment receives its share and save
     * callbacks.
     */
    private fun setAdapter(duaItem: DuaItem) {
        adapter = DuaDetailAdapter(duaItem.duas)
        binding.duaDetailRV.layoutManager = LinearLayoutManager(requireContext())
        binding.duaDetailRV.adapter = adapter
        adapter.setOnItemClickListener(this@DuaDetailFragment)
    }

    override fun onItemShared(position: Int, dua: Dua) {
        // Only the Arabic and English text are shared; the reference is left out.
        val simplifiedData = SimplifiedData(dua.arabic, dua.english)


        Utils.shareSimplifiedData(simplifiedData, requireContext())
    }

    override fun onItemSave(position: Int, dua: Dua) {
        // For example, if the shown subtitle equals daily_adhkar and adhkarsList already holds a
        // row with duaId 7, saving dua 7 shows the already-saved toast and inserts nothing.
        if (savedItem == getString(R.string.daily_adhkar)) {
            if (adhkarsList.any { it.duaId == dua.id }) {
                Utils.showToast(getString(R.string.already_saved), requireContext())
                return
            }
            val entity = AdhkarEntity(
                id = 0,
                duaId = dua.id,
                arabic = dua.arabic,
                english = dua.english,
                reference = dua.reference
            )
            duaVM.insertAdhkar(entity)
            Utils.showToast(getString(R.string.saved), requireContext())
        } else {
            // The duplicate check matches on duaId, the dua's own id, and not on the row id, which
            // is passed as 0.
            if (duaList.any { it.duaId == dua.id }) {
                Utils.showToast(getString(R.string.already_saved), requireContext())
                return
            }
            val entity = DuaEntity(
                id = 0,
                duaId = dua.id,
                arabic = dua.arabic,
                english = dua.english,
                reference = dua.reference
            )
            duaVM.insertDua(entity)
            Utils.showToast(getString(R.string.saved), requireContext())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Utils.logEvent("DuaDetail_onDestroy")
    }
}
