/*
 * Builds one currency entry per country from the World country data, shows the entries in a
 * searchable RecyclerView, and returns the tapped entry to the calling activity as its result.
 * onCreate must inflate the binding before anything else reads it. Countries are mapped to
 * Currency items, skipping Antarctica and nameless ones, swapping the flag icon for the US and
 * Australia, and removing repeats by country name. A tap writes the entry into a result Intent
 * with RESULT_OK and finishes, while the back button finishes without setting a result.
 */
package com.obvorix.ui.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blongho.country_data.World
import com.obvorix.R
import com.obvorix.data.Currency
import com.obvorix.databinding.CurrencySelecterBinding
import com.obvorix.ui.adapters.CurrencyAdapter
import com.obvorix.utils.Utils

class CurrencySelector : AppCompatActivity() {

    private lateinit var binding: CurrencySelecterBinding
    private lateinit var currencyAdapter: CurrencyAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        binding = CurrencySelecterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        Utils.logEvent("CurrencySelector_onCreate")

        // Edge-to-edge lets content draw under the system bars, so the root view is padded by
        // their insets; the !! throws if the layout has no view with id main.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)!!) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        binding.rvCurrencies.layoutManager = LinearLayoutManager(this)
        val countries = World.getAllCountries()
        window.statusBarColor = Color.parseColor("#279528")


        // Only country names are deduplicated, and distinctBy keeps the first entry for each, so
        // countries sharing a currency code such as EUR each keep their own row.
        val uniqueCurrencies = countries
            .mapNotNull { country ->
                if (country.name == "Antarctica" || country.name == null) {
                    null
                } else {
                    val currencyAbbreviation = country.currency.code
                    // The US and Australia get app drawables in place of the library flag, and
                    // every other country keeps its flagResource.
                    val flag = when (country.alpha2) {
                        "US" -> R.drawable.usd // Use USD icon for the US
                        "AU" -> R.drawable.aus_f
                        else -> country.flagResource // Default to country flag
                    }
                    Currency(
                        name = country.currency.name,
                        cName = country.name,
                        currencyImage = flag,
                        currencyAbbreviation = currencyAbbreviation
                    )
                }
            }
            .distinctBy { it.cName } // Remove duplicates based on cName

        currencyAdapter = CurrencyAdapter(uniqueCurrencies) { selectedCurrency ->
            val resultIntent = Intent()
            resultIntent.putExtra("selected_currency_name", selectedCurrency.name)
            resultIntent.putExtra("selected_currency_abbrev", selectedCurrency.currencyAbbreviation)
            resultIntent.putExtra("selected_currency_icon", selectedCurrency.currencyImage)
            // substringBefore returns the whole name when there is no comma, so "Korea, Republic
            // of" gives "Korea" and "France" stays "France".
            resultIntent.putExtra("selected_currency_capital", selectedCurrency.cName.substringBefore(","))
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }

        binding.rvCurrencies.adapter = currencyAdapter

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submit to SearchView's default handling, since filtering
            // already happens on every text change.
            override fun onQueryTextSubmit(query: String?) = false

            override fun onQueryTextChange(newText: String?): Boolean {
                // A null query is filtered as an empty string, and the no-results label is
                // recomputed after each filter so it tracks the current list.
                currencyAdapter.filter(newText.orEmpty())
                binding.tvNoResults.visibility =
                    if (currencyAdapter.isListEmpty()) View.VISIBLE else View.GONE
                return true
            }
        })

        // Finishing without setResult hands the caller RESULT_CANCELED with no data.
        binding.icBackButton.setOnClickListener {
            finish()
        }
    }

    // Log for onDestroy
    override fun onDestroy() {
        super.onDestroy()
        // Log the onDestroy event for CurrencySelector
        Utils.logEvent("CurrencySelector_onDestroy")
    }


}
