/*
 * Lets the user pick an app language from a list and apply it on save. The adapter reports taps
 * through onItemClicked, which only records the choice. Nothing changes until the save button
 * stores a flag in Prefs, calls Utils.setLocale and restarts the task at MainActivity or
 * OnBoardingActivity. Back, from either the toolbar button or the system back gesture, opens
 * OnBoardingActivity only when launched with the "fromSplash" extra, and otherwise just finishes.
 * A banner ad is loaded unless the "appPurchases" pref is true.
 */
package com.obvorix.ui.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.glow.managers.AdGlow
import com.obvorix.R
import com.obvorix.databinding.ActivityLanguageBinding
import com.obvorix.ui.adapters.LanguageAdapter
import com.obvorix.utils.Constant
import com.obvorix.utils.Prefs
import com.obvorix.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class LanguageActivity : Hilt_LanguageActivity(), LanguageAdapter.OnItemClickCallBack {

    private lateinit var binding: ActivityLanguageBinding
    private lateinit var adapter: LanguageAdapter

    /**
     * onCreate overwrites this with the saved "language_code" pref, so saving without tapping a
     * row reapplies the current language.
     */
    private var selectedLanguage: String = "en"

    private var selectedPosition = -1

    var isFromSplash = false

    var islang = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        selectedLanguage = Prefs.preferences.getString("language_code", "en") as String

        Utils.setStatusBarColor(
            window,
            ContextCompat.getColor(this, R.color.app_secondary_color),
            true
        )

        Utils.logEvent("Language_onCreate")

        // Save sets this flag, so the toolbar back button stays invisible until a language has
        // been saved once.
        islang = Prefs.preferences.getBoolean("show_language_activity", false)

        if (!islang) {
            binding.backButton.visibility = View.INVISIBLE
        }

        inlineBanner()

        // Both back paths read this extra, which defaults to false when absent.
        isFromSplash = intent.getBooleanExtra("fromSplash", false)

        // Registered with this activity as lifecycle owner, so it replaces default back handling
        // while the activity is started.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        binding.toolbarTitle.text = getText(R.string.select_language)

        binding.backButton.setOnClickListener {
            if (isFromSplash) {
                startActivity(Intent(this@LanguageActivity, OnBoardingActivity::class.java))
                finish()
            } else {
                finish()
            }
        }

        binding.btnSave.setOnClickListener {
            Utils.logEvent("Language_btnSave")
            // Written before navigating so that later visits show the back button.
            Prefs.set("show_language_activity", true)
            Utils.setLocale(this@LanguageActivity, selectedLanguage)
            Log.d(
                "XYZ",
                this@LanguageActivity.javaClass.simpleName + " " + selectedLanguage + " "
            )
            // A true "boarding_screen" sends the user straight to MainActivity, and anything else
            // goes to OnBoardingActivity.
            val isOnboardingAvailable = Prefs.preferences.getBoolean("boarding_screen", false)

            if (isOnboardingAvailable) {
                val intent = Intent(this@LanguageActivity, MainActivity::class.java)
                // CLEAR_TASK together with NEW_TASK drops the whole back stack, so back from the
                // next screen does not return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } else {
                val intent = Intent(this@LanguageActivity, OnBoardingActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            finish()
        }

        // Setup RecyclerView
        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.languageRecyclerview.layoutManager = linearLayoutManager
        adapter = LanguageAdapter(this, Constant.LANGUAGE_LIST)
        binding.languageRecyclerview.setHasFixedSize(true)
        binding.languageRecyclerview.adapter = adapter
        adapter.setOnItemClickListener(this)
    }

    private fun inlineBanner() {
        // When "appPurchases" is true the ad container is removed from layout. Otherwise an
        // adaptive banner is loaded into nativeAdLanguage with an empty completion callback.
        if (Prefs.preferences.getBoolean("appPurchases", false)) {
            binding.adContainer.visibility = View.GONE
        } else {
            binding.adContainer.visibility = View.VISIBLE
            AdGlow.loadAndShowAdaptiveBanner(
                this,
                this.getString(R.string.mainBannerId),
                binding.nativeAdLanguage
            ) {}
        }
    }

    /**
     * Only records the choice; the locale changes when save is pressed.
     */
    override fun onItemClicked(position: Int, language: String) {
        selectedPosition = position
        selectedLanguage = language
    }

    /**
     * Passing true enables the callback at once; its branches repeat the toolbar back button's
     * logic.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (isFromSplash) {
                startActivity(Intent(this@LanguageActivity, OnBoardingActivity::class.java))
                finish()
            } else {
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        Utils.logEvent("Language_onDestroy")

    }

}
