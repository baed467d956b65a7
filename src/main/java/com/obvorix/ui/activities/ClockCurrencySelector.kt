/*
 * Lists every country from the World library in a searchable list and returns the one tapped to
 * the caller. Typing filters the adapter and toggles tvNoResults. The back icon closes the screen
 * without a result.
 */
package com.obvorix.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blongho.country_data.World
import com.obvorix.data.ClockCountry
import com.obvorix.databinding.ClockCurrenrySelectorBinding
import com.obvorix.ui.adapters.ClockCountryAdapter
import com.obvorix.utils.Utils

/**
 * Picks a country for the world clock. Its alpha-2 code goes back as "selected_country_currency",
 * which the clock stores as ClockCountry.gmt and resolves again with World.getCountryFrom.
 */
class ClockCurrencySelector : AppCompatActivity() {

    private lateinit var binding: ClockCurrenrySelectorBinding
    private lateinit var countryAdapter: ClockCountryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ClockCurrenrySelectorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        Utils.logEvent("ClockCurrencySelector_onCreate")

        binding.rvCurrencies.layoutManager = LinearLayoutManager(this)
        val countries = World.getAllCountries().map { ClockCountry(it.name, it.alpha2, it.flagResource) }

        countryAdapter = ClockCountryAdapter(countries) { selectedCountry ->
            val resultIntent = Intent()
            resultIntent.putExtra("selected_country_name", selectedCountry.name)
            resultIntent.putExtra("selected_country_currency", selectedCountry.gmt)
            resultIntent.putExtra("selected_country_flag", selectedCountry.flagImage)
            // The three extras are the name, the alpha-2 code and the flag drawable id. RESULT_OK
            // is set before finish so the caller's result callback receives them.
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }
        binding.rvCurrencies.adapter = countryAdapter

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false on submit leaves the SearchView's default handling in place;
            // filtering has already happened as the text changed.
            override fun onQueryTextSubmit(query: String?) = false

            override fun onQueryTextChange(newText: String?): Boolean {
                // A null query becomes an empty string. The empty-state view is then shown exactly
                // when the filtered list is empty.
                countryAdapter.filter(newText.orEmpty())
                binding.tvNoResults.visibility =
                    if (countryAdapter.isListEmpty()) View.VISIBLE else View.GONE
                return true
            }
        })

        binding.icBackButton.setOnClickListener {
            // finish without setResult, so the caller receives RESULT_CANCELED and no extras.
            finish()
        }
    }
}
