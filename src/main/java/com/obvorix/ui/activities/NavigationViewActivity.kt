/*
 * Shows the navigation view layout edge to edge and logs create and destroy events.
 * enableEdgeToEdge runs before inflation so content draws behind the system bars. The insets
 * listener on the root view with id main then pads it by the system bar sizes so nothing sits
 * under them.
 */
package com.obvorix.ui.activities

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.obvorix.R
import com.obvorix.databinding.ActivityNavigationViewBinding
import com.obvorix.utils.Utils

class NavigationViewActivity : AppCompatActivity() {

    private lateinit var binding: ActivityNavigationViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityNavigationViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        Utils.logEvent("NavViewActivity_onCreate")

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)!!) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            // Returning the insets unconsumed lets child views still receive them.
            insets
        }

    }

    override fun onDestroy() {
        super.onDestroy()

        Utils.logEvent("NavViewActivity_onDestroy")

    }

}
