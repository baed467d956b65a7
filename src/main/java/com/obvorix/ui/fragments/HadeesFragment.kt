/*
 * Shows the HadeesBooks entries read from the bundled books.json asset in a list and opens
 * hadeesChildFragment for the tapped book. onAttach keeps the host MainActivity. onCreateView
 * inflates the layout, registers back-press handling and fills the RecyclerView through
 * setAdapter, where the fragment sets itself as the adapter's click callback. Both the toolbar
 * back button and a book tap pass their navigation step to AdsHelper.showInterstitialAd as a
 * callback.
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
import com.obvorix.databinding.FragmentHadeesBinding
import com.obvorix.models.hadees.HadeesBooks
import com.obvorix.ui.activities.MainActivity
import com.obvorix.ui.adapters.HadeesAdapter
import com.obvorix.utils.AdsHelper
import com.obvorix.utils.AssetUtils
import com.obvorix.utils.BackPressHandler
import com.obvorix.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HadeesFragment : Fragment(), HadeesAdapter.OnItemClickCallBack {
    /**
     * Recreated on every onCreateView, so it always refers to the current view hierarchy; being
     * lateinit, reading it before onCreateView throws.
     */
    private lateinit var binding: FragmentHadeesBinding
    private lateinit var adapter: HadeesAdapter
    // Getter renamed so it does not clash with Fragment.getActivity()
    @get:JvmName("getMainActivity")
    var activity: MainActivity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set only when the attaching context is a MainActivity; otherwise it stays null, and
        // onItemClicked then does nothing on a tap.
        if (context is MainActivity) activity = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentHadeesBinding.inflate(inflater, container, false)
        Utils.logEvent("Hadees_onCreate")
        BackPressHandler.setupOnBackPressedCallback(this)
        // The title comes from the "dua" argument; with no arguments or no such key the title text
        // is set to null.
        val pageName = arguments?.getString("dua")
        binding.toolbar.toolbarTitle.text = pageName
        binding.toolbar.backButton.setOnClickListener {
            // Popping the back stack is handed to the ad helper as a callback instead of being run
            // here directly.
            AdsHelper.showInterstitialAd(this, activity!!){
                findNavController().popBackStack()
            }
        }
        setAdapter()
        return binding.root
    }

    private fun setAdapter() {
        // The asset is parsed into an array of HadeesBooks synchronously, each time the view is
        // created.
        val books = AssetUtils.readJsonFromAssets(requireContext(), "books.json", Array<HadeesBooks>::class.java)
        adapter = HadeesAdapter(books)
        binding.hadeesRV.layoutManager = LinearLayoutManager(requireContext())
        binding.hadeesRV.adapter = adapter
        adapter.setOnItemClickListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Utils.logEvent("Hadees_onDestroy")
    }


    override fun onItemClicked(position: Int, hadeesBooks: HadeesBooks) {
        val bundle = Bundle()
        // Only the book name is passed on, under the key "hadeesBook", for the destination to
        // read.
        bundle.putString("hadeesBook", hadeesBooks.bookName)
        activity?.let {
            AdsHelper.showInterstitialAd(this, it){
                findNavController().navigate(R.id.hadeesChildFragment, bundle)
            }
        }
    }


}
