/*
 * Shows a world-clock list of countries that the user picks and stores between launches. onAttach
 * keeps the host activity. onCreateView uses it to open the "CountryPrefs" preferences, load the
 * saved list into the RecyclerView adapter and register the launcher for the country picker. A
 * picked country is added to the same list instance the adapter holds, and the list is then saved
 * as JSON. Tapping an item opens a confirmation dialog whose OK button removes that country. Each
 * save also switches between the empty-state layout and the list.
 */
package com.obvorix.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import androidx.core.graphics.drawable.toDrawable
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.blongho.country_data.World
import com.example.currencyconverter.ui.worldclock.WorldClockViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obvorix.R
import com.obvorix.data.ClockCountry
import com.obvorix.databinding.FragmentWorldclockBinding
import com.obvorix.databinding.LayoutDialogAreYouSureBinding
import com.obvorix.ui.activities.ClockCurrencySelector
import com.obvorix.ui.activities.MainActivity
import com.obvorix.ui.adapters.SelectedCountryAdapter
import com.obvorix.utils.AdsHelper
import com.obvorix.utils.Utils

class WorldClockFragment : Fragment() {

    private lateinit var binding: FragmentWorldclockBinding
    /**
     * Set only in onAttach, and only when the host is an AppCompatActivity. Any other host leaves
     * it unset, so onCreateView would throw on its first use.
     */
    private lateinit var hostActivity: AppCompatActivity
    private lateinit var selectedCountryAdapter: SelectedCountryAdapter
    private lateinit var sharedPreferences: SharedPreferences
    /**
     * The adapter receives this exact list object, so additions and removals are made in place and
     * followed by notifyDataSetChanged; assigning a new list here would not reach the adapter.
     */
    private lateinit var selectedCountries: ArrayList<ClockCountry>


    override fun onDestroy() {
        super.onDestroy()
        Utils.logEvent("WorldClock_onDestroy")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AppCompatActivity) {
            hostActivity = context
        }

    }

    /**
     * The order matters: hostActivity must exist before the preferences are opened, and
     * sharedPreferences must exist before loadSelectedCountries reads it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWorldclockBinding.inflate(layoutInflater)
        ViewModelProvider(this).get(WorldClockViewModel::class.java)
        val root: View = binding.root
        sharedPreferences = hostActivity.getSharedPreferences("CountryPrefs", Context.MODE_PRIVATE)
        Utils.logEvent("WorldClock_onCreateView")
        selectedCountries = loadSelectedCountries()

        val layoutManager = LinearLayoutManager(hostActivity)
        binding.rvClockTimes.layoutManager = layoutManager
        // This runs before the adapter is attached because it only sets visibility from
        // selectedCountries, which is already loaded.
        toggleNoDataView()

        selectedCountryAdapter = SelectedCountryAdapter(selectedCountries) { country ->
            showAreYouSure(country)
        }

        binding.rvClockTimes.adapter = selectedCountryAdapter


        binding.icBackButton.setOnClickListener {
            Utils.logEvent("WorldClock_Back")
            // The pop waits inside the callback that AdsHelper is given, and hostActivity must be
            // a MainActivity or the cast throws.
            AdsHelper.showInterstitialAd(this, hostActivity as MainActivity) {
                findNavController().popBackStack()
            }
        }

        // The launcher is created again each time the view is created, and the add button below
        // uses the current one.
        countryLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = result.data
                    data?.let {
                        val selectedCountryName = it.getStringExtra("selected_country_name")
                        val selectedCountryCurrency = it.getStringExtra("selected_country_currency")
                        val selectedCountryFlag =
                            it.getIntExtra("selected_country_flag", R.drawable.ic_aus)
                        selectedCountryName?.let {
                            // Duplicates are matched by name only, so an entry with the same name
                            // but a different currency or flag is still rejected.
                            if (selectedCountries.any { it.name == selectedCountryName }) {
                                // Show Toast if the country is already in the list
                                Toast.makeText(
                                    context,
                                    "$selectedCountryName is already added.",
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                selectedCountries.add(
                                    ClockCountry(
                                        selectedCountryName,
                                        selectedCountryCurrency!!,
                                        selectedCountryFlag
                                    )
                                )
                            }


                        }
                        // This runs even when nothing was added, such as a duplicate or a missing
                        // name; it rewrites the same JSON and refreshes the empty-state view.
                        saveSelectedCountries()

                        selectedCountryAdapter.notifyDataSetChanged()
                    }
                }
            }

        binding.addCountry.setOnClickListener {
            val intent = Intent(hostActivity, ClockCurrencySelector::class.java)
            countryLauncher.launch(intent)
        }


        return root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // A remove confirmation still showing goes with the view, not outliving its window.
        if (dialogAreYouSureCreated.isInitialized()) dialogAreYouSure.dismiss()
    }

    /**
     * A missing key and an empty stored string both give a new empty list. Otherwise each decoded
     * entry is copied, and flagImage is replaced only when World.getCountryFrom(gmt) finds a
     * country.
     */
    private fun loadSelectedCountries(): ArrayList<ClockCountry> {
        val json = sharedPreferences.getString("selectedCountries", "")
        return if (!json.isNullOrEmpty()) {
            val type = object : TypeToken<ArrayList<ClockCountry>>() {}.type
            // Each flag is resolved again from the stored country code: drawable ids can change
            // with an app update.
            Gson().fromJson<ArrayList<ClockCountry>>(json, type)
                .mapTo(ArrayList()) { it.copy(flagImage = World.getCountryFrom(it.gmt)?.flagResource ?: it.flagImage) }
        } else {
            ArrayList() // Return an empty list if nothing is saved
        }
    }


    /**
     * contains and remove use ClockCountry equality, so a country missing from the list leaves
     * both storage and the adapter unchanged.
     */
    private fun removeCountryFromPreferences(country: ClockCountry) {
        if (selectedCountries.contains(country)) {
            selectedCountries.remove(country)
            saveSelectedCountries() // Save updated list

            selectedCountryAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The dialog layout is inflated once and reused each time the dialog opens; showAreYouSure
     * sets new listeners every time so that they act on the country just tapped.
     */
    private val dialogAreYouSureBinding by lazy {
        LayoutDialogAreYouSureBinding.inflate(layoutInflater)
    }
    /**
     * The Lazy object is kept in its own field so onDestroyView can call isInitialized without
     * building a dialog that was never shown. The dialog window is 85% of the screen width, so a
     * 1080 px screen gives 918 px.
     */
    private val dialogAreYouSureCreated = lazy {
        MaterialAlertDialogBuilder(hostActivity)
            .setView(dialogAreYouSureBinding.root)
            .setCancelable(true)
            .create().apply {
                window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
                window?.setLayout((resources.displayMetrics.widthPixels * 0.85).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
            }
    }
    private val dialogAreYouSure: AlertDialog by dialogAreYouSureCreated

    /**
     * The title and both buttons are rebound before show, so after a remove the OK button no
     * longer refers to the earlier country.
     */
    private fun showAreYouSure(country: ClockCountry) {

        dialogAreYouSureBinding.apply {
            tvTitle.text = "Are you sure you want to remove ${country.name} from the list"
            btnOk.setOnClickListener {
                removeCountryFromPreferences(country)
                dialogAreYouSure.dismiss()
            }
            btnCancel.setOnClickListener {
                dialogAreYouSure.dismiss()
            }
        }
        dialogAreYouSure.show()
    }

    /**
     * Every change to the list ends up here, which keeps the stored JSON and the empty-state view
     * in step with selectedCountries.
     */
    private fun saveSelectedCountries() {
        val json = Gson().toJson(selectedCountries)
        sharedPreferences.edit().putString("selectedCountries", json).apply()
        toggleNoDataView()
    }

    private fun toggleNoDataView() {
        if (selectedCountries.isEmpty()) {
            binding.llNoData.visibility = View.VISIBLE  // Show "No Data" layout
            binding.rvClockTimes.visibility = View.GONE // Hide RecyclerView
        } else {
            binding.llNoData.visibility = View.GONE     // Hide "No Data" layout
            binding.rvClockTimes.visibility = View.VISIBLE // Show RecyclerView
        }
    }


    /**
     * Uses its own "humari_app_preferences" file. It returns true only on the first call for that
     * stored data and writes false right away, so every later call returns false.
     */
    fun isFirstTime(context: Context): Boolean {
        val sharedPref = context.getSharedPreferences("humari_app_preferences", Context.MODE_PRIVATE)
        val isFirstLaunch = sharedPref.getBoolean("is_first_time", true) // Default is true (first time)

        if (isFirstLaunch) {
            // Update the flag so it's considered as "not first time" from now on
            sharedPref.edit { putBoolean("is_first_time", false) }
        }
        return isFirstLaunch
    }

    /**
     * Assigned in onCreateView; the add-country click handler launches through it, so that handler
     * must not fire before onCreateView runs.
     */
    private lateinit var countryLauncher: ActivityResultLauncher<Intent>

}
