/*
 * Shows a fixed three-entry list of adhkar categories in a RecyclerView and opens a destination
 * chosen by the tapped position. onAttach keeps the host MainActivity, onCreateView fills the
 * list, binds the adapter and sets the toolbar, and onItemClicked builds the arguments and
 * navigates from inside an interstitial-ad callback.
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
import com.obvorix.databinding.FragmentAdhkarBinding
import com.obvorix.models.AdhkarModel
import com.obvorix.ui.activities.MainActivity
import com.obvorix.ui.adapters.AdhkarAdapter
import com.obvorix.utils.AdsHelper
import com.obvorix.utils.BackPressHandler
import com.obvorix.utils.Utils

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AdhkarFragment : Fragment(), AdhkarAdapter.OnItemClickCallBack {
    private lateinit var binding: FragmentAdhkarBinding

    /**
     * Order here defines the positions that onItemClicked maps to destinations.
     */
    private val adhkarList = ArrayList<AdhkarModel>()
    private lateinit var adapter: AdhkarAdapter
    // Getter renamed so it does not clash with Fragment.getActivity()
    @get:JvmName("getMainActivity")
    var activity: MainActivity? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainActivity) {
            // If the host is not a MainActivity this stays null, and onItemClicked then does
            // nothing.
            this.activity = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAdhkarBinding.inflate(layoutInflater, container, false)
        BackPressHandler.setupOnBackPressedCallback(this)

        // onCreateView can run again on the same fragment instance, for example when returning
        // from the back stack, so clearing first keeps the list at three items instead of growing
        // to six.
        adhkarList.clear()
        adhkarList.addAll(
            listOf(
                AdhkarModel(getString(R.string.daily_adhkar), R.drawable.ic_adhkar),
                AdhkarModel(getString(R.string._99_names_allah), R.drawable.ic_name),
                AdhkarModel(getString(R.string.ayat_ul_kursi), R.drawable.ic_boook)
            )
        )

        Utils.logEvent("AdhkarFragment_onCreateView")


        // Must come after binding is inflated and the list is filled.
        setAdapter()

        val dua = arguments?.getString("dua")
        binding.toolbar.toolbarTitle.text = dua
        binding.toolbar.backButton.setOnClickListener { findNavController().popBackStack() }
        return binding.root
    }

    private fun setAdapter() {
        adapter = AdhkarAdapter(adhkarList, requireContext())
        binding.adhkarRV.layoutManager = LinearLayoutManager(requireContext())
        binding.adhkarRV.adapter = adapter
        // The fragment itself receives row taps through OnItemClickCallBack.
        adapter.setOnItemClickListener(this@AdhkarFragment)
    }

    override fun onItemClicked(position: Int, adhkarModel: AdhkarModel) {
        val bundle = Bundle()
        bundle.putInt("parentId", 0)
        bundle.putInt("childId", 0)
        // The tapped name goes under the same "dua" key this fragment reads for its own toolbar
        // title.
        bundle.putString("dua", adhkarModel.adhkarName)


        // Navigation happens only inside the lambda handed to AdsHelper, and any position outside
        // 0 to 2 navigates nowhere.
        activity?.let { activity ->
            AdsHelper.showInterstitialAd(this, activity) {
                // Positions follow the order of adhkarList built in onCreateView
                when (position) {
                    0 -> findNavController().navigate(R.id.dailyAdhkarFragment, bundle)
                    1 -> findNavController().navigate(R.id.nameFragment, bundle)
                    2 -> findNavController().navigate(R.id.duaDetailFragment, bundle)
                }
            }
        }


    }
}
