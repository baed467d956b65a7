/*
 * Shows a list of saved entries received as JSON in the fragment arguments, and lets the user
 * share or delete each one. The integer "title" argument is read once and used twice: it picks the
 * toolbar heading, and later it picks which DuaVM delete method onItemDelete calls (0 dua, 1
 * hadith, any other value adhkar). Every entry is held as a DuaEntity. For deletion it is rebuilt
 * as a HadeesEntity or AdhkarEntity by copying its fields.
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
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obvorix.R
import com.obvorix.databinding.FragmentSaveDuaBinding
import com.obvorix.db.entities.AdhkarEntity
import com.obvorix.db.entities.DuaEntity
import com.obvorix.db.entities.HadeesEntity
import com.obvorix.ui.activities.MainActivity
import com.obvorix.ui.adapters.SaveDuaAdapter
import com.obvorix.ui.adapters.SimplifiedData
import com.obvorix.ui.viewModels.DuaVM
import com.obvorix.utils.AdsHelper
import com.obvorix.utils.BackPressHandler
import com.obvorix.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class SaveDuaFragment : Hilt_SaveDuaFragment(), SaveDuaAdapter.OnItemClickCallBack {

    /**
     * Kept as a field because onItemDelete reads it again after the view is built to choose the
     * entity type to delete.
     */
    var title: Int = 0
    private lateinit var binding: FragmentSaveDuaBinding
    private val duaVM: DuaVM by viewModels()
    private val gson = Gson()
    private var duaList = mutableListOf<DuaEntity>()
    private lateinit var adapter: SaveDuaAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSaveDuaBinding.inflate(inflater, container, false)
        Utils.logEvent("SaveDua_onCreateView")
        BackPressHandler.setupOnBackPressedCallback(this)
        // If the fragment has no arguments bundle at all, the !! throws here; a bundle without the
        // key yields 0, the dua case.
        title = arguments?.getInt("title", 0)!!
        val data = arguments?.getString("duaItem") // returns null if not present
        // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
        // builds DuaEntity objects instead of untyped maps.
        val type = object : TypeToken<List<DuaEntity>>() {}.type
        val dataList = gson.fromJson<List<DuaEntity>>(data, type)
        duaList = dataList.toMutableList()

        // This local shadows the field and only holds the display string; the numeric field stays
        // unchanged for onItemDelete.
        val title = when (title) {
            0 -> getString(R.string.dua_s_)
            1 -> getString(R.string.hadith)
            else -> getString(R.string.adhkar)
        }
        binding.toolbar.toolbarTitle.text = title
        binding.toolbar.backButton.setOnClickListener {
            Utils.logEvent("SaveDua_backButton")
            // The back navigation runs inside the ad helper's callback, so the pop happens only
            // when that callback is invoked.
            AdsHelper.showInterstitialAd(this, (activity as MainActivity)) {
                findNavController().popBackStack()
            }
        }
        setAdapter(duaList)
        return binding.root
    }

    private fun setAdapter(duaItem: List<DuaEntity>) {
        adapter = SaveDuaAdapter(duaItem)
        binding.saveRV.layoutManager = LinearLayoutManager(requireContext())
        binding.saveRV.adapter = adapter
        adapter.setOnItemClickListener(this)
    }

    override fun onItemShared(position: Int, duaEntity: DuaEntity) {
        val simplifiedData = SimplifiedData(
            arabic = duaEntity.arabic,
            english = duaEntity.english,)
        Utils.shareSimplifiedData(simplifiedData , requireContext())
    }

    override fun onItemDelete(position: Int, duaEntity: DuaEntity) {
        // The DuaEntity is mapped onto the type-specific entity, for example duaId becomes
        // hadeesId, so the view model deletes from the matching store.
        when (title) {
            0 -> {
                duaVM.deleteDua(duaEntity)
            }
            1 -> {
                val hadeesEntity = HadeesEntity(
                    id = duaEntity.id,
                    hadeesId = duaEntity.duaId,
                    arabic = duaEntity.arabic,
                    english = duaEntity.english,
                    reference = duaEntity.reference
                )
                duaVM.deleteHadees(hadeesEntity)
            }
            else -> {
                val adhkarEntity = AdhkarEntity(
                    id = duaEntity.id,
                    duaId = duaEntity.duaId,
                    arabic = duaEntity.arabic,
                    english = duaEntity.english,
                    reference = duaEntity.reference,
                )
                duaVM.deleteAdhkar(adhkarEntity)
            }
        }
        // Assumes position is still the entry's index in duaList; the row is removed locally right
        // after the delete request, without waiting for a result.
        duaList.removeAt(position)
        adapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Utils.logEvent("SaveDua_onDestroyView")
    }
}
