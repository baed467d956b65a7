/*
 * Displays a saved Quran reading list in a vertical RecyclerView below a toolbar whose title comes
 * from the "dua" argument. The list is the shared ayahList, handed directly to
 * SavedQuranReadingAdapter. A new adapter is built each time the view is created.
 */
package com.obvorix.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvorix.databinding.FragmentSavedQuranBinding
import com.obvorix.models.ayahList
import com.obvorix.ui.adapters.SavedQuranReadingAdapter
import com.obvorix.utils.BackPressHandler
import com.obvorix.utils.Utils

class SavedQuranFragment : Fragment() {

    private lateinit var binding: FragmentSavedQuranBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSavedQuranBinding.inflate(inflater, container, false)

        Utils.logEvent("SavedQuran_onCreateView")
        BackPressHandler.setupOnBackPressedCallback(this)

        // If there are no arguments or no "dua" entry, arg is null and the title is set to null.
        val arg = arguments?.getString("dua")

        binding.toolbar.toolbarTitle.text = arg
        binding.toolbar.backButton.setOnClickListener {
            findNavController().popBackStack()
        }

        // Runs after inflation because setAdapter reads binding.quranRV.
        setAdapter()
        return binding.root
    }


    private lateinit var adapter: SavedQuranReadingAdapter

    private fun setAdapter() {
        adapter = SavedQuranReadingAdapter(ayahList)
        binding.quranRV.layoutManager = LinearLayoutManager(requireContext())
        binding.quranRV.adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Utils.logEvent("SavedQuran_onDestroyView")
    }
}
