/*
 * Shows a list of countries that the user picked in a RecyclerView and saves the list in
 * SharedPreferences as a Gson JSON string. onCreateView loads the saved list and gives that same
 * ArrayList to the adapter. It also registers a launcher that opens the selector activity and adds
 * the country it returns. A row callback opens a shared confirmation dialog for removal. After
 * each add or remove, saveSelectedCountries writes the list back and switches between the empty
 * view and the list. The adapter is then notified. onAttach has to run before onCreateView,
 * because the activity reference is used for preferences, the layout manager and the dialog.
 */
package com.example.currencyconverter.ui.worldclock

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obvorix.R
import com.obvorix.data.ClockCountry
import com.obvorix.databinding.FragmentWorldclockBinding
import com.obvorix.databinding.LayoutDialogAreYouSureBinding
import com.obvorix.ui.activities.ClockCurrencySelector
import com.obvorix.ui.adapters.SelectedCountryAdapter

class WorldClockFragment : Fragment() {

    private var _binding: FragmentWorldclockBinding? = null
    /**
     * This is assigned only when the host is an AppCompatActivity. Otherwise the first read
     * throws, because the property is lateinit.
     */
    private lateinit var activity: AppCompatActivity
    /**
     * The adapter is built with this exact instance, so every change is an in-place add or remove
     * followed by notifyDataSetChanged.
     */
    private lateinit var selectedCountries: ArrayList<ClockCountry>
    private lateinit var selectedCountryAdapter: SelectedCountryAdapter
    private lateinit var fromCurrencyLauncher: ActivityResultLauncher<Intent>
    private lateinit var sharedPreferences: SharedPreferences

    /**
     * The binding is inflated once and reused for every confirmation. showAreYouSure rebinds the
     * title and listeners on each call, so only the latest country is acted on.
     */
    private val dialogAreYouSureBinding by lazy {
        LayoutDialogAreYouSureBinding.inflate(layoutInflater)
    }


    /**
     * Built on first use. The width is 85% of the screen, so a screen 1080 px wide gives 918 px.
     * The transparent window background lets the layout's own background show.
     */
    private val dialogAreYouSure by lazy {
        MaterialAlertDialogBuilder(activity).setView(dialogAreYouSureBinding.root)
            .setCancelable(true).create()
            .apply {
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val width = (resources.displayMetrics.widthPixels * 0.85).toInt()
                val height = WindowManager.LayoutParams.WRAP_CONTENT
                window?.setLayout(width, height)
            }
    }

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is AppCompatActivity)
            activity = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        val worldClockViewModel =
            ViewModelProvider(this)[WorldClockViewModel::class.java]

        _binding = FragmentWorldclockBinding.inflate(inflater, container, false)
        val root: View = binding.root

        // This must be set before loadSelectedCountries, which reads from it on the next line.
        sharedPreferences =
            activity.getSharedPreferences("CountryPrefs", Context.MODE_PRIVATE)
        selectedCountries = loadSelectedCountries()

        // Set up RecyclerView
        binding.rvClockTimes.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(activity)
        // This needs the binding inflated at 133 and the list loaded at 138.
        toggleNoDataView()

        // Initialize the adapter with the list of countries
        selectedCountryAdapter = SelectedCountryAdapter(selectedCountries) { country ->
            showAreYouSure(country)
        }
        binding.rvClockTimes.adapter = selectedCountryAdapter

        fromCurrencyLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A result that is not RESULT_OK, or has no data Intent, leaves the list and
                // storage untouched.
                result.data?.let { data ->

                    // Extract selected country data
                    val selectedCountryName = data.getStringExtra("selected_country_name")
                    // This may be null. If a name arrives without a currency, the !! in the add
                    // branch throws.
                    val selectedCountryCode = data.getStringExtra("selected_country_currency")
                    // If the extra is missing, ic_aus is used as the flag.
                    val selectedCountryFlag =
                        data.getIntExtra("selected_country_flag", R.drawable.ic_aus)
                    // Duplicates are checked by name only. Picking a country that is already
                    // listed shows a toast and adds nothing.
                    selectedCountryName?.let {
                        // Check if the country already exists in the list
                        if (selectedCountries.any { it.name == selectedCountryName }) {
                            // Show a toast indicating the country is already added
                            Toast.makeText(
                                context,
                                "$selectedCountryName is already added.",
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            // Add the selected country to the list
                            selectedCountries.add(
                                ClockCountry(
                                    selectedCountryName,
                                    selectedCountryCode!!,
                                    selectedCountryFlag
                                )
                            )
                        }
                    }

                    // This runs for every returned Intent, including duplicates and missing names,
                    // and then it rewrites the same list.
                    saveSelectedCountries()

                    // Update the RecyclerView
                    selectedCountryAdapter.notifyDataSetChanged()
                }
            }
        }


        binding.addCountry.setOnClickListener {
            // Start the ClockCurrencySelector activity
            val intent = Intent(activity, ClockCurrencySelector::class.java)
            fromCurrencyLauncher.launch(intent)
        }
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    // Load the saved list of countries from SharedPreferences
    private fun loadSelectedCountries(): ArrayList<ClockCountry> {
        // An empty default stands for first use and produces the empty list.
        val countriesJson = sharedPreferences.getString("selectedCountries", "")
        return if (!countriesJson.isNullOrEmpty()) {
            val gson = Gson()
            val type = object : TypeToken<ArrayList<ClockCountry>>() {}.type
            // The TypeToken keeps the generic element type, so Gson builds ClockCountry items.
            gson.fromJson<ArrayList<ClockCountry>>(countriesJson, type) // Explicitly specify type
        } else {
            arrayListOf() // Return empty list if no data found
        }
    }


    /**
     * Both contains and remove depend on ClockCountry's equals. If no element matches, nothing is
     * saved or refreshed.
     */
    private fun removeCountryFromPreferences(country: ClockCountry) {
        if (selectedCountries.contains(country)) {
            selectedCountries.remove(country)

            saveSelectedCountries()

            selectedCountryAdapter.notifyDataSetChanged()
        }
    }

    private fun showAreYouSure(country: ClockCountry) {
        with(dialogAreYouSureBinding) {
            // The title is rewritten on each call, because the dialog view is shared.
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

    // Save the current list of countries to SharedPreferences
    private fun saveSelectedCountries() {
        val gson = Gson()
        val json = gson.toJson(selectedCountries)
        sharedPreferences.edit().putString("selectedCountries", json).apply()
        // Switching the views here keeps the empty state in step after every save.
        toggleNoDataView()
    }

    private fun toggleNoDataView() {
        if (selectedCountries.isEmpty()) {
            binding.llNoData.visibility = View.VISIBLE
            binding.rvClockTimes.visibility = View.GONE
        } else {
            binding.llNoData.visibility = View.GONE
            binding.rvClockTimes.visibility = View.VISIBLE
        }
    }


}
