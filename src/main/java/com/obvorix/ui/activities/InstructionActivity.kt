/*
 * Shows a static instructions screen. It reads the saved language code (default "en") and applies
 * it as the locale before inflating the layout, then tints the status bar and reuses the shared
 * toolbar with its save button hidden. System back and the toolbar back button both close the
 * screen.
 */
package com.obvorix.ui.activities

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.obvorix.R
import com.obvorix.databinding.ActivityInstructionBinding
import com.obvorix.utils.Prefs
import com.obvorix.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InstructionActivity : AppCompatActivity() {

    private lateinit var binding: ActivityInstructionBinding

    /**
     * Enabled from creation, so once registered it takes every back press, logs it, then finishes.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            Utils.logEvent("Instruction_onBackPressed")
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val languageCode = Prefs.preferences.getString(
            "language_code", "en"
        ) as String
        // Runs before inflation so the layout's strings load in the saved language.
        Utils.setLocale(this, languageCode)
        binding = ActivityInstructionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        Utils.logEvent("Instruction_onCreate")
        Utils.setStatusBarColor(
            window, ContextCompat.getColor(
                this@InstructionActivity, R.color.app_secondary_color
            ), true
        )

        binding.toolbar.toolbarTitle.text = getText(R.string.instructions)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        // Unlike system back, this path finishes without logging an event.
        binding.toolbar.backButton.setOnClickListener {
            finish()
        }
        // INVISIBLE rather than GONE keeps the button's space, so the toolbar's layout stays the
        // same.
        binding.toolbar.btnSave.visibility = View.INVISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        Utils.logEvent("Instruction_onDestroy")
    }
}
