/*
 * Builds a two-column grid menu of four sections and routes taps to their screens, alongside a
 * save button, a drawer toggle and an inline banner. onAttach keeps the host as an
 * AppCompatActivity and, if it implements DrawerActionsListener, as the drawer listener. That must
 * happen before onCreateView, which reads strings through the activity and passes it to the ad
 * calls. Every navigation is given to AdsHelper.showInterstitialAd as its callback. The banner is
 * hidden once the "appPurchases" preference is true.
 */
package com.obvorix.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.app.glow.managers.AdGlow
import com.obvorix.R
import com.obvorix.callbacks.DrawerActionsListener
import com.obvorix.databinding.FragmentDuaMainBinding
import com.obvorix.models.DuaMainModel
import com.obvorix.ui.adapters.DuaMainAdapter
import com.obvorix.utils.AdsHelper
import com.obvorix.utils.BackPressHandler
import com.obvorix.utils.Prefs
import com.obvorix.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class  DuaMainFragment : Fragment(),DuaMainAdapter.OnItemClickCallBack {
    /**
     * Set only in onAttach and only for an AppCompatActivity host; onCreateView, the click
     * handlers and inlineBanner all read it, so a different host type throws on first access.
     */
    private lateinit var activity: AppCompatActivity
    private lateinit var  adapter: DuaMainAdapter
    private val duaMainList=ArrayList<DuaMainModel>()
    private lateinit var binding:FragmentDuaMainBinding
    private var drawerActionsListener: DrawerActionsListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding= FragmentDuaMainBinding.inflate(inflater,container,false)
        Utils.logEvent("DuaMainFragment_onCreateView")
        // The fragment instance outlives its view, so onCreateView can run again on the same list;
        // without the clear, each rebuild would append another four tiles.
        duaMainList.clear()
        // The order fixes the positions checked in onItemClicked: 0 is dua, 1 hadith, 2 adhkar and
        // 3 calendar.
        duaMainList.addAll(
            listOf(
                DuaMainModel(activity.getString(R.string.dua), R.drawable.ic_dua_f),
                DuaMainModel(activity.getString(R.string.hadith), R.drawable.ic_hadith),
                DuaMainModel(getString(R.string.adhkar), R.drawable.ic_adhkar),
                DuaMainModel(getString(R.string.calender), R.drawable.ic_calender)
            )
        )
        setAdapter()
        BackPressHandler.setupOnBackPressedCallback(this)
        binding.btnSave.setOnClickListener{
            AdsHelper.showInterstitialAd(  this@DuaMainFragment,activity) {
                findNavController().navigate(R.id.saveFragment)
            }

        }

        inlineBanner()

        binding.toggleBtn.setOnClickListener {
            drawerActionsListener?.toggleDrawer()
        }
        return binding.root
    }

    private fun setAdapter() {
        adapter= DuaMainAdapter(requireContext(),duaMainList)
        // A span count of 2 lays the four tiles out as two rows of two.
        binding.duaRV.layoutManager= GridLayoutManager(requireContext(),2)
        binding.duaRV.adapter=adapter
        adapter.setOnItemClickListener(this@DuaMainFragment)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is DrawerActionsListener) {
            drawerActionsListener = context
        }
        if (context is AppCompatActivity) {
            activity = context
        }
    }

    override fun onResume() {
        super.onResume()
        // Posts false to Utils.isBottomNav every time this screen resumes, including on return
        // from a screen it opened.
        Utils.isBottomNav.postValue(false)

    }

    override fun onItemClicked(position: Int, duaMainModel: DuaMainModel) {
        val bundle= Bundle()
        // The tile's name is sent under "dua", which DuaFragment shows as its toolbar title.
        bundle.putString("dua",duaMainModel.duaName)
        AdsHelper.showInterstitialAd( this@DuaMainFragment,activity) {
            // The position is checked inside the ad callback; any value outside 0 to 3 leads to no
            // navigation.
            if(position==0){
                findNavController().navigate(R.id.duaFragment,bundle)
            }
            else if(position==1){
                findNavController().navigate(R.id.hadeesFragment,bundle)
            }
            else if(position==2){
                findNavController().navigate(R.id.adhkarFragment,bundle)
            }
            else if(position==3){
                findNavController().navigate(R.id.calenderFragment,bundle)
            }
        }
    }


    private fun inlineBanner() {
        // The flag defaults to false, so the banner shows until "appPurchases" has been stored as
        // true.
        val isPurchased = Prefs.preferences.getBoolean("appPurchases", false) // Default to false if not set
        if (isPurchased) {
            binding.adContainer.visibility = View.GONE

        } else {
            binding.adContainer.visibility= View.VISIBLE
            var preLoadId = getString(R.string.duaInlineId)
            // Loads an adaptive banner for the duaInlineId resource into nativeAdLanguage; the
            // trailing lambda does nothing.
            AdGlow.loadAndShowAdaptiveBannerInSupFrag(
                activity,
                preLoadId!!,
                binding.nativeAdLanguage
            ) {

            }
        }

    }





    override fun onDestroy() {
        super.onDestroy()
        Utils.logEvent("DuaMainFragment_onDestroy")
    }


}
