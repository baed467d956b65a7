/*
 * Runs a three-page onboarding pager with tab dots, then leaves for the main screen or the
 * purchase screen. onCreate applies the saved language, builds the pages and wires the pager,
 * buttons and back handling. The field currentPage is shared by the page-change callback and the
 * continue button, and both keep the button label in step with it. Skip, back, and continue on the
 * last page all end in moveToNext, which records onboarding as seen and finishes this activity.
 */
package com.obvorix.ui.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.obvorix.R
import com.obvorix.databinding.ActivityOnBoardingBinding
import com.obvorix.models.BoardingModel
import com.obvorix.ui.adapters.OnboardingAdapter
import com.obvorix.utils.Prefs
import com.obvorix.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnBoardingActivity : BaseActivity() {

    private lateinit var binding: ActivityOnBoardingBinding

    private lateinit var pagerAdapter: OnboardingAdapter
    private var pageItems: ArrayList<BoardingModel> = ArrayList()
    private var currentPage = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The locale is applied before inflating and before any getString call, so all labels load
        // in the saved language, with "en" when none is stored.
        val languageCode: String = Prefs.preferences.getString("language_code", "en") as String
        Utils.setLocale(this, languageCode)
        binding = ActivityOnBoardingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        Utils.setStatusBarColor(window, ContextCompat.getColor(this, R.color.app_secondary_color), true)

        // The pager starts on page 0, so the first label is "next".
        binding.btnContinue.text = getString(R.string.next)

        binding.btnSkip.setOnClickListener {
            Utils.logEvent("onboarding_skip")
            moveToNext()
        }

        pageItems = arrayListOf(
            BoardingModel(
                R.drawable.onboarding_img1,
                getString(R.string.saleh_timing),
                getString(R.string.get_azan_notifications_for_the_calls_for_prayer_and_accurate_saleh_timing)
            ),
            BoardingModel(
                R.drawable.onboarding_img3,
                getString(R.string.qibla_direction),
                getString(R.string.animated_qibla_compass_and_map_to_show_you_the_direction_to_mecca)
            ),
            BoardingModel(
                R.drawable.onboarding_img4,
                getString(R.string.dua_s),
                getString(R.string.your_gateway_to_learn_duas_now_for_guidance_from_your_phone_to_foster_inner_peace_and_divine_connection)
            )
        )
        pagerAdapter = OnboardingAdapter(this, pageItems)
        binding.viewPager.adapter = pagerAdapter

        // The tab configuration callback is empty, so the tabs carry no text and only mark the
        // current page.
        TabLayoutMediator(binding.intoTabLayout, binding.viewPager) { _, _ -> }.attach()

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Swipes update currentPage here, so the continue button advances from whichever
                // page the user reached.
                currentPage = position
                if (currentPage == pageItems.size - 1) {
                    binding.btnContinue.text = getString(R.string.continu)
                } else {
                    binding.btnContinue.text = getString(R.string.next)
                }
            }
        })
        binding.btnContinue.setOnClickListener {
            Utils.logEvent("onboarding_continue")
            // With 3 pages the last index is 2. Pressing on page 1 moves to page 2 and sets the
            // label to "continu". The next press calls moveToNext.
            if (currentPage < pageItems.size - 1) {
                currentPage += 1
                binding.viewPager.setCurrentItem(currentPage, true)
                if (currentPage == pageItems.size - 1) {
                    binding.btnContinue.text = getString(R.string.continu)
                }
            } else moveToNext()
        }
        // Back does not step to the previous page. It ends onboarding the same way as skip.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                moveToNext()
            }
        })
    }

    private fun moveToNext() {
        // Purchased users go straight to the main screen, others see the purchase screen first
        val isPurchased: Boolean = Prefs.preferences.getBoolean("appPurchases", false)
        // Both branches set the boarding_screen flag to true and call finish(), so this activity
        // leaves the back stack.
        if (isPurchased) {
            startActivity(Intent(this, MainActivity::class.java))
            Prefs.set("boarding_screen", true)
            finish()

        } else {
            val intent = Intent(this, InAppPurchaseActivity::class.java).putExtra("fromOnboard",true)
            Prefs.set("boarding_screen", true)
            startActivity(intent)
            finish()
        }
    }
}
