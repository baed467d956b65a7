/*
 * Shows three fixed duas from the bundled dua.json: the parent entry with id 6 and its items with
 * ids 1, 2 and 3. Each item fills one heading, one Arabic and one English text view from its first
 * dua. The binding is lazy, so it is created on first access at setContentView.
 */
package com.obvorix.ui.activities

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.obvorix.R
import com.obvorix.databinding.ActivityDuaDetailBinding
import com.obvorix.models.dua.Parent
import com.obvorix.utils.AssetUtils
import com.obvorix.utils.Utils

class DuaDetailActivity : AppCompatActivity() {
    private val binding by lazy { ActivityDuaDetailBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        Utils.logEvent("DuaDetail_onCreate")
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<android.view.View>(R.id.main)!!) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // Parse JSON
        val fullFile =
            AssetUtils.readJsonFromAssets(this, "dua.json", Parent::class.java)
        val parentItem = fullFile.find { it.id == 6 }
        // find returns the first match or null, so singleItem is null when either the parent 6 or
        // its item 1 is absent, and the !! below then throws.
        val singleItem = parentItem?.duaItem?.find { it.id == 1 }

        // Single Item
        binding.headingG1.text = singleItem!!.subTitle
        // Only the first dua of each item is shown, and an empty duas list makes the [0] index
        // throw.
        binding.arabicTV1.text = singleItem.duas[0].arabic
        binding.englishTV1.text = singleItem.duas[0].english

        // Single Item
        val singleItem2 = parentItem!!.duaItem.find { it.id == 2 }
        binding.headingG2.text = singleItem2!!.subTitle
        binding.arabicTV2.text = singleItem2.duas[0].arabic
        binding.englishTV2.text = singleItem2.duas[0].english

        // Single Item
        val singleItem3 = parentItem.duaItem.find { it.id == 3 }
        binding.headingG3.text = singleItem3!!.subTitle
        binding.arabicTV3.text = singleItem3.duas[0].arabic
        binding.englishTV3.text = singleItem3.duas[0].english
    }

    // Log for onDestroy
    override fun onDestroy() {
        // The destroy event is logged after the superclass has run its own teardown.
        super.onDestroy()
        // Log the onDestroy event for DuaDetailActivity
        Utils.logEvent("DuaDetail_onDestroy")
    }

}
