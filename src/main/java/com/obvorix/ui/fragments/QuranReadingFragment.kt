/*
 * Shows a scrolling list of ayahs under a toolbar and wires the toolbar's buttons. Back pops the
 * navigation stack, the option button opens a drop-down menu, and two buttons show or hide the
 * seek-bar panel. The adapter reports item events back to this fragment through its callback, and
 * a play event reveals the player layout. The binding must be inflated before setAdapter runs,
 * because setAdapter writes to the binding's RecyclerView.
 */
package com.obvorix.ui.fragments

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvorix.R
import com.obvorix.databinding.FragmentQuranReadingBinding
import com.obvorix.databinding.PopupSurahBinding
import com.obvorix.models.QuranModel
import com.obvorix.models.ayahList
import com.obvorix.ui.adapters.QuranReadingAdapter
import com.obvorix.utils.BackPressHandler
import com.obvorix.utils.Utils

class QuranReadingFragment : Fragment(), QuranReadingAdapter.OnItemClickCallBack {

    private lateinit var binding: FragmentQuranReadingBinding
    private lateinit var adapter: QuranReadingAdapter
    private lateinit var popMenuWindow: PopupWindow

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentQuranReadingBinding.inflate(inflater, container, false)

        // Registers back-press handling for this fragment while its view is being built.
        BackPressHandler.setupOnBackPressedCallback(this)

        setAdapter()

        binding.toolbarTitle.text = getString(R.string.quran_e_pak)

        binding.btnBack.setOnClickListener {
            Utils.logEvent("QuranReading_BackButton")
            findNavController().popBackStack()
        }
        binding.btnOption.setOnClickListener {
            popMenuDialog(it)
        }
        // These two listeners swap visibility. Showing the panel makes btnTextVisible INVISIBLE,
        // so it keeps its space. Hiding the panel uses GONE and brings the button back.
        binding.btnTextVisible.setOnClickListener {
            Utils.logEvent("QuranReading_btnText")
            binding.seekbarContainer.visibility = View.VISIBLE
            binding.btnTextVisible.visibility = View.INVISIBLE
        }
        binding.btnTextHide.setOnClickListener {
            binding.seekbarContainer.visibility = View.GONE
            binding.btnTextVisible.visibility = View.VISIBLE

        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Utils.logEvent("QuranReading_onDestroyView")
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the bottom navigation is requested again each time the user
        // comes back here.
        Utils.isBottomNav.postValue(true)
    }

    private fun setAdapter() {
        adapter = QuranReadingAdapter(requireContext(), ayahList)
        binding.quranRV.layoutManager = LinearLayoutManager(requireContext())
        binding.quranRV.adapter = adapter
        adapter.setOnItemClickListener(this)
    }

    override fun onItemClicked(position: Int, quranModel: QuranModel) {
    }

    /**
     * Only shows the player layout, and nothing here hides it again.
     */
    override fun onItemPlay(position: Int, quranModel: QuranModel) {
        binding.playerLayout.visibility = View.VISIBLE
    }

    private fun popMenuDialog(v: View) {
        // This local binding shadows the fragment's field, so inside this method it refers to the
        // popup layout.
        val binding: PopupSurahBinding = PopupSurahBinding.inflate(layoutInflater)
        // Each click creates a new 500 px wide window and stores it in the field, replacing the
        // earlier reference.
        popMenuWindow = PopupWindow(binding.root, 500, ViewGroup.LayoutParams.WRAP_CONTENT)
        popMenuWindow.setBackgroundDrawable(BitmapDrawable())
        popMenuWindow.isOutsideTouchable = true
        // Drops below v and is shifted 400 px to the left.
        popMenuWindow.showAsDropDown(v, -400, 0)
        binding.btnSurah.setOnClickListener {
            popMenuWindow.dismiss()
        }
        binding.btJuzz.setOnClickListener {
            Utils.logEvent("QuranReading_DuaDetails")
            popMenuWindow.dismiss()
            findNavController().navigate(R.id.duaDetailFragment)
        }
    }
}
