/*
 * Shows a list of dua entries taken from the host MainActivity's data and opens a child screen for
 * the tapped entry. onAttach keeps the host only when it is a MainActivity. onCreateView then puts
 * the "dua" argument in the toolbar title and builds the list in setAdapter. The adapter calls
 * back into onItemClicked. The back button and item taps both hand their navigation to
 * AdsHelper.showInterstitialAd as a callback.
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
import com.obvorix.databinding.FragmentDuaBinding
import com.obvorix.models.dua.ParentItem
import com.obvorix.ui.activities.MainActivity
import com.obvorix.ui.adapters.DuaAdapter
import com.obvorix.utils.AdsHelper
import com.obvorix.utils.BackPressHandler
import com.obvorix.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DuaFragment : Fragment(),DuaAdapter.OnItemClickCallBack {
    /**
     * Assigned in setAdapter each time onCreateView runs; reading it before the first view is
     * built throws.
     */
    lateinit var adapter:DuaAdapter
    // Getter renamed so it does not clash with Fragment.getActivity()
    @get:JvmName("getMainActivity")
    var activity: MainActivity? = null
    private lateinit var binding: FragmentDuaBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainActivity) {
            activity = context
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding= FragmentDuaBinding.inflate(inflater,container,false)
       Utils.logEvent("DuaFragment_onCreateView")
        BackPressHandler.setupOnBackPressedCallback(this)
        // DuaMainFragment puts the tapped tile's name under "dua"; if the argument is missing, the
        // title is set to null.
        val name= arguments?.getString("dua")
        binding.toolbar.toolbarTitle.text = name
        binding.toolbar.backButton.setOnClickListener {
           AdsHelper.showInterstitialAd(this@DuaFragment,this@DuaFragment.activity as MainActivity) {
             findNavController().popBackStack()
         }

        }
         setAdapter()
        return binding.root
    }



    private fun setAdapter() {
       // The list comes from the host's data; with a non-MainActivity host, activity is null and
       // the adapter receives null.
       adapter= DuaAdapter(requireContext(),activity?.data)
        binding.duaRV.layoutManager= LinearLayoutManager(requireContext())
        binding.duaRV.adapter=adapter
        adapter.setOnItemClickListener(this@DuaFragment)
    }

    override fun onItemClicked(position: Int, parentItem: ParentItem?) {
       val bundle= Bundle()
        if (parentItem != null) {
            // With a null parent, the bundle goes out empty and the child screen gets no
            // "parentID".
            bundle.putInt("parentID",parentItem.id)
        }
        Log.d("XYZz",javaClass.simpleName+" "+parentItem?.id+" ")
        // If the host is not a MainActivity, a tap does not navigate.
        activity?.let {
           AdsHelper.showInterstitialAd(this@DuaFragment, it) {
             findNavController().navigate(R.id.duaChildFragment,bundle)
         }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        Utils.logEvent("DuaFragment_onDestroy")
    }

}
