/*
 * Lists the entries of Constant.umrahGuidList in a vertical RecyclerView and opens
 * UmrahDetailsFragment for a tapped entry. Both the back button and an item tap show an
 * interstitial ad first and navigate only in its callback. onDestroy makes the host activity's
 * bottom navigation visible again.
 */
package com.obvorix.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvorix.R
import com.obvorix.databinding.FragmentUmrahguideBinding
import com.obvorix.ui.activities.MainActivity
import com.obvorix.ui.adapters.UmrahGuideAdapter
import com.obvorix.utils.AdsHelper
import com.obvorix.utils.Constant
import com.obvorix.utils.Utils

class UmrahGuideFragment : Fragment() {
    private lateinit var binding: FragmentUmrahguideBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Listeners are attached in onViewCreated, which runs after this returns, so binding is
        // already set there.
        binding = FragmentUmrahguideBinding.inflate(layoutInflater)

        Utils.logEvent("UmrahGuide_onCreateView")
        return binding.root
    }

    /**
     * This runs when the fragment itself is destroyed, not when its view is torn down on
     * navigating to the details screen, so the bottom navigation reappears only once this screen
     * leaves the back stack.
     */
    override fun onDestroy() {
        super.onDestroy()
        Utils.logEvent("UmrahGuide_onDestroy")
        (activity as MainActivity).binding.bottomNavigation.visibility = View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            imgBack.setOnClickListener {
                Utils.logEvent("UmrahGuide_Back")
                AdsHelper.showInterstitialAd(this@UmrahGuideFragment,activity as MainActivity){
                    findNavController().popBackStack()
                }
            }
            // The trailing lambda receives the tapped entry as it, whose title, description and id
            // are passed on.
            recyclerView.adapter = UmrahGuideAdapter(
                requireContext(),
                Constant.umrahGuidList
            ) {
                AdsHelper.showInterstitialAd(this@UmrahGuideFragment,activity as MainActivity){
                    // These keys and types must match the reads in UmrahDetailsFragment: "ID" is
                    // read with getInt, so it is stored with putInt.
                    val bundle = Bundle().apply {
                        putString("TITLE", it.title)
                        putString("DESCRIPTION", it.description)
                        putInt("ID", it.id)
                    }
                    findNavController()
                        .navigate(R.id.action_umrahGuideFragment_to_umrahDetailsFragment, bundle)
                }
            }
        }
    }
}
