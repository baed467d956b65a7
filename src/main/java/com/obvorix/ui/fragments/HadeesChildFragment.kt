/*
 * Shows the chapter list of one hadees book and opens the detail screen for a tapped chapter.
 * onAttach keeps the host MainActivity. onCreateView reads the book name from the "hadeesBook"
 * argument, sets the toolbar and loads "<book>/chapterName.json" from assets into the list
 * adapter. The adapter then reports taps to onItemClicked. Both back navigation and chapter
 * navigation run inside AdsHelper's interstitial callback.
 */
package com.obvorix.ui.fragments

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvorix.R
import com.obvorix.databinding.FragmentHadeesChildBinding
import com.obvorix.models.hadees.HadeesChapter
import com.obvorix.ui.activities.MainActivity
import com.obvorix.ui.adapters.HadeesChildAdapter
import com.obvorix.utils.AdsHelper
import com.obvorix.utils.AssetUtils
import com.obvorix.utils.BackPressHandler
import com.obvorix.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HadeesChildFragment : Fragment(), HadeesChildAdapter.OnItemClickCallBack {

    private lateinit var binding: FragmentHadeesChildBinding
    private lateinit var adapter: HadeesChildAdapter
    /**
     * Book name, shown in the toolbar and used as the asset folder prefix for every chapter file
     * path.
     */
    var title: String? = null
    // Getter renamed so it does not clash with Fragment.getActivity()
    @get:JvmName("getMainActivity")
    var activity: MainActivity? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host is not MainActivity, activity stays null.
        if (context is MainActivity) {
            activity = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHadeesChildBinding.inflate(inflater, container, false)
        Utils.logEvent("HadeesChildFragment_onCreateView")

        BackPressHandler.setupOnBackPressedCallback(this)

        title = arguments?.getString("hadeesBook")

        binding.toolbar.toolbarTitle.text = title
        binding.toolbar.backButton.setOnClickListener {
            AdsHelper.showInterstitialAd(this, activity!!) {
                findNavController().popBackStack()
            }
        }

        setAdapter(title)

        return binding.root
    }

    private fun setAdapter(title: String?) {
        // The chapter list is read from the book's folder, so the asset folder name must equal the
        // argument string.
        val chapterItem: Array<HadeesChapter> = AssetUtils.readJsonFromAssets(
            requireContext(),
            "$title/chapterName.json",
            Array<HadeesChapter>::class.java
        )

        adapter = HadeesChildAdapter(chapterItem)
        binding.hadeesCRV.layoutManager = LinearLayoutManager(requireContext())
        binding.hadeesCRV.adapter = adapter
        // Registering this fragment means taps arrive in onItemClicked with the row position.
        adapter.setOnItemClickListener(this)
    }

    override fun onItemClicked(position: Int, chapterItem: HadeesChapter) {
        Log.d("XYZ", "${this::class.java.simpleName} $title    ${chapterItem.chapterEnglish} ")
        val bundle = Bundle()
        bundle.putString("title", chapterItem.chapterEnglish)
        // Positions are zero-based, so the first row (position 0) maps to "<book>/chapter1.json".
        bundle.putString("chapterItem", "${title}/chapter${position + 1}.json")
        // Navigation happens only when a MainActivity was captured in onAttach.
        activity?.let {
            AdsHelper.showInterstitialAd(this, it) {
                findNavController().navigate(
                    R.id.hadeesDetailFragment,
                    bundle
                )
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        Utils.logEvent("HadeesChildFragment_onDestroyView")
    }
}
