/*
 * Shows the list of surah names and sends the screen's buttons to navigation actions. onCreateView
 * builds the binding first, because the list, the search box and every listener go through it.
 * Each keystroke in the search box filters the names and builds a new adapter. The drawer button
 * works only when the host activity implements DrawerActionsListener, which onAttach checks. The
 * options popup is built again each time it opens.
 */
package com.obvorix.ui.fragments

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvorix.R
import com.obvorix.callbacks.DrawerActionsListener
import com.obvorix.databinding.FragmentQuranBinding
import com.obvorix.databinding.PopupSurahMainBinding
import com.obvorix.models.surahList
import com.obvorix.ui.adapters.SurahAdapter
import com.obvorix.utils.BackPressHandler
import com.obvorix.utils.Utils

/**
 * The Quran home: the surahs (filtered by the search box) open the surah detail, the book button
 * opens the paras, and the options menu's Sajdah item opens the detail screen.
 */
class QuranFragment : Fragment(), SurahAdapter.OnItemClickCallBack {

    private lateinit var binding: FragmentQuranBinding
    private lateinit var adapter: SurahAdapter
    private lateinit var popMenuWindow: PopupWindow
    /**
     * Stays null when the host activity does not implement DrawerActionsListener, and then the
     * toggle button does nothing.
     */
    private var drawerActionsListener: DrawerActionsListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is DrawerActionsListener) {
            drawerActionsListener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentQuranBinding.inflate(inflater, container, false)
        Utils.logEvent("Quran_onCreateView")
        // The callback is tied to viewLifecycleOwner, so the system back pops this fragment's
        // NavController only while its view exists.
        BackPressHandler.setupOnBackPressedCallback(this)
        binding.toolbarTitle.text = getString(R.string.quran_e_pak)
        binding.title.text = getString(R.string.all_surah)
        binding.searchView.queryHint = getString(R.string.search_surah)
        // Starts with every surah, and the search listener below narrows the list.
        setAdapter(surahList)

        binding.toggleBtn.setOnClickListener {
            drawerActionsListener?.toggleDrawer()
        }
        binding.btnBook.setOnClickListener {
            Utils.logEvent("Quran_AllPara")
            findNavController().navigate(QuranFragmentDirections.actionQuranFragmentToAllParaFragment())
        }
        binding.btnOption.setOnClickListener {
            popMenuDialog(it)
        }
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?) = false

            override fun onQueryTextChange(newText: String?): Boolean {
                // Matches any part of the name and ignores case, so "al" keeps every name
                // containing "Al" or "al". A null or empty query matches every name, so clearing
                // the box brings back the full list.
                setAdapter(surahList.filter { it.contains(newText.orEmpty(), ignoreCase = true) })
                return true
            }
        })
        return binding.root
    }

    /**
     * Replaces the adapter and the layout manager on every call, so the scroll position resets
     * with each query. Each new adapter needs this fragment set again as its click listener.
     */
    private fun setAdapter(list: List<String>) {
        adapter = SurahAdapter(list)
        binding.surahRV.layoutManager = LinearLayoutManager(requireContext())
        binding.surahRV.adapter = adapter
        adapter.setOnItemClickListener(this)
    }

    override fun onItemClicked(position: Int, surah: String) {
        Utils.logEvent("Quran_SurahDetail")
        findNavController().navigate(QuranFragmentDirections.actionQuranFragmentToSurahDetailFragment())
    }

    private fun popMenuDialog(v: View) {
        val binding: PopupSurahMainBinding = PopupSurahMainBinding.inflate(layoutInflater)
        // The popup is 500 pixels wide and its height wraps the content. Each open inflates a new
        // layout and replaces popMenuWindow.
        popMenuWindow = PopupWindow(binding.root, 500, ViewGroup.LayoutParams.WRAP_CONTENT)
        popMenuWindow.setBackgroundDrawable(BitmapDrawable())
        // With a background drawable set, isOutsideTouchable lets a tap outside the popup dismiss
        // it.
        popMenuWindow.isOutsideTouchable = true
        // The popup opens below the anchor, 400 pixels to the left of it. With its 500-pixel
        // width, the popup spans from 400 pixels left of the anchor's left edge to 100 pixels
        // right of it.
        popMenuWindow.showAsDropDown(v, -400, 0)
        binding.btnBookmark.setOnClickListener {
            popMenuWindow.dismiss()
        }
        // The popup is dismissed before navigating, so it does not stay over the next screen.
        binding.btnSajdah.setOnClickListener {
            Utils.logEvent("Quran_DuaDetails")
            popMenuWindow.dismiss()
            findNavController().navigate(QuranFragmentDirections.actionQuranFragmentToDuaDetailFragment())
        }
    }

    /**
     * Only logs the event after the default teardown.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        Utils.logEvent("Quran_onDestroyView")
    }
}
