/*
 * Shows one dua from a string resource and an exit button that logs an event and closes the app's
 * task.
 */
package com.obvorix.ui.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.obvorix.R
import com.obvorix.databinding.ActivityBeforeExitBinding
import com.obvorix.utils.Utils

/**
 * Shown on the first exit from the qibla tab: the dua for leaving home, and Exit to leave the app.
 * Back returns to the main screen.
 */
class BeforeExitActivity : AppCompatActivity() {

    private lateinit var binding: ActivityBeforeExitBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBeforeExitBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Utils.logEvent("BeforeExit_onCreate")
        // Set in code, replacing any text the layout gives duaName.
        binding.duaName.text =
            getString(R.string.whoever_says_upon_leaving_his_house_in_the_name_of_allah_i_place_my_trust_in_allah_there_is_no_might_or_power_except_by_allah_it_will_be_said_to_him_you_have_been_sufficed_and_protected_and_the_devil_will_go_far_away_from_him)
        binding.exit.setOnClickListener {
            Utils.logEvent("BeforeExit_exit")
            // finishAffinity finishes this activity and every activity below it in the task that
            // shares its affinity, not just this screen.
            finishAffinity()
        }
    }
}
