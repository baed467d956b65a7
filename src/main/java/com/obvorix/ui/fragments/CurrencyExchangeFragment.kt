/*
 * Lets the user pick a source and target currency, type an amount and see it converted with a rate
 * supplied by CurrencyViewModel. onCreateView restores both saved selections from the
 * "currencyPrefs" SharedPreferences, wires the listeners and LiveData observers, and starts a
 * first conversion. Each conversion reads the currency codes from the abbreviation views, shows a
 * non-cancelable dialog and asks the view model for a rate; the rate observer multiplies the typed
 * amount by it and closes the dialog. Picking a currency in CurrencySelector or swapping the sides
 * writes the choice back to the preferences.
 */
package com.obvorix.ui.fragments

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.blongho.country_data.Country
import com.blongho.country_data.World
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obvorix.R
import com.obvorix.data.CountryTimeZone
import com.obvorix.databinding.FragmentCurrencyexchangeBinding
import com.obvorix.extenstions.Extensions
import com.obvorix.ui.activities.CurrencySelector
import com.obvorix.ui.activities.MainActivity
import com.obvorix.ui.viewmodel.CurrencyViewModel
import com.obvorix.utils.AdsHelper
import com.obvorix.utils.PreferencesManager
import com.obvorix.utils.Utils
import java.text.NumberFormat
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class CurrencyExchangeFragment : Fragment() {

    private lateinit var binding: FragmentCurrencyexchangeBinding
    /**
     * Assigned in onAttach only when the host is an AppCompatActivity; preferences, toasts,
     * dialogs and the MainActivity casts all go through it, so reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activity: AppCompatActivity
    private lateinit var fromCurrencyLauncher: ActivityResultLauncher<Intent>
    private lateinit var toCurrencyLauncher: ActivityResultLauncher<Intent>
    /**
     * Reassigned by every convertCurrency call that reaches the view model; both observers dismiss
     * it, so it must already hold a dialog when a rate or an error arrives.
     */
    lateinit var convertingDialog: Dialog
    /**
     * Scoped to this fragment through ViewModelProvider(this), so both LiveData streams below
     * belong to this screen's view model.
     */
    private val viewModel: CurrencyViewModel by lazy {
        ViewModelProvider(this)[CurrencyViewModel::class.java]
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        binding = FragmentCurrencyexchangeBinding.inflate(layoutInflater)

        Utils.logEvent("CurrencyExchange_onCreateView")

        // Puts the cursor at the end of the current text on each tap, so typing appends to the
        // amount.
        binding.etFromCurrency.setOnClickListener {
            binding.etFromCurrency.setSelection(binding.etFromCurrency.text.length)
        }

        binding.etToCurrency.setOnClickListener {
            binding.etToCurrency.setSelection(binding.etToCurrency.text.length)
        }

        binding.icBackButton.setOnClickListener {
            Utils.logEvent("CurrencyExchange_BackButton")
            // Navigation back only happens inside the callback, after the interstitial helper has
            // run it.
            AdsHelper.showInterstitialAd(
                this@CurrencyExchangeFragment,
                activity as MainActivity
            ) {
                findNavController().popBackStack()
            }
        }

        binding.etFromCurrency.setOnClickListener {
            binding.etFromCurrency.setSelection(binding.etFromCurrency.text.length)
        }

        binding.etToCurrency.setOnClickListener {
            binding.etToCurrency.setSelection(binding.etToCurrency.text.length)
        }

        // Both loaders read the same key layout and differ only in their defaults, USD for the
        // source side and SAR for the target side when nothing was saved yet.
        loadFromSavedCurrencySelection("fromCurrency")
        loadToSavedCurrencySelection("toCurrency")

        // Runs a conversion immediately with the restored pair; an empty amount becomes "1", so
        // the first result shows the unit rate.
        convertCurrency()



        // Observers for LiveData
        viewModel.currencyLiveData.observe(viewLifecycleOwner) { conversionRate ->
            convertingDialog.dismiss()
            val inputValue = binding.etFromCurrency.text.toString()
            binding.etToCurrency.setText("")
            // The amount is read in the default locale, the way results are formatted below.
            val amount = NumberFormat.getInstance().parse(inputValue, ParsePosition(0))
            // This happens when the field was cleared after the request, because
            // convertCurrency() fills an empty field with "1", or holds no number.
            if (amount == null) {
                binding.etFromCurrency.error = "Please enter a value"
            } else {
                // For example, an amount of 100 with a rate of 0.2667 gives 26.67, shown with
                // three decimals as 26.670.
                val convertedValue = amount.toDouble() * conversionRate
                binding.etToCurrency.setText(String.format("%.3f", convertedValue))
            }
        }


        // On failure the previous result text is left as it is; only the toast is shown and the
        // dialog is closed.
        viewModel.errorLiveData.observe(viewLifecycleOwner) { errorMessage ->
            Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show()
            convertingDialog.dismiss()
        }

        // Convert Button Click Listener
        binding.btnConvert.setOnClickListener {
            convertCurrency()
        }

        // Currency Selection Listeners
        binding.FromCurrencySelect.setOnClickListener {
            // CurrencySelector is expected to return RESULT_OK with the name, abbreviation, icon
            // and capital extras read by the launchers below.
            val intent = Intent(activity, CurrencySelector::class.java)
            fromCurrencyLauncher.launch(intent)
        }

        binding.ToCurrencySelect.setOnClickListener {
            val intent = Intent(activity, CurrencySelector::class.java)
            toCurrencyLauncher.launch(intent)
        }

        // Registered while the view is being created, before the fragment starts, as the Activity
        // Result API requires; the launchers are only used later from clicks.
        fromCurrencyLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = result.data
                    data?.let {
                        val selectedCurrencyName = it.getStringExtra("selected_currency_name")
                        val selectedCurrencyAbbrev =
                            it.getStringExtra("selected_currency_abbrev")
                        // A missing icon extra falls back to R.drawable.ic_aus, so a flag is
                        // always set.
                        val selectedCurrencyIconRes =
                            it.getIntExtra("selected_currency_icon", R.drawable.ic_aus)
                        val selectedCapitalWithCountry =
                            it.getStringExtra("selected_currency_capital")

                        // Update UI for from currency
                        binding.tvFromAbbrev.text = selectedCurrencyAbbrev
                        binding.tvFromCurrName.text = selectedCurrencyName
                        binding.ivFromCountry.setImageResource(selectedCurrencyIconRes)
                        // Save the selected currency for "fromCurrency"
                        saveCurrencySelection(
                            "fromCurrency",
                            selectedCurrencyName,
                            selectedCurrencyAbbrev,
                            selectedCurrencyIconRes,
                            selectedCapitalWithCountry
                        )
                        // Converts again so the result matches the newly chosen source currency.
                        convertCurrency()
                    }
                }
            }

        // Same flow as the source launcher, but writes the target views and the "toCurrency" keys.
        toCurrencyLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = result.data
                    data?.let {
                        val selectedCurrencyName =
                            it.getStringExtra("selected_currency_name")
                        val selectedCurrencyAbbrev =
                            it.getStringExtra("selected_currency_abbrev")
                        val selectedCurrencyIconRes =
                            it.getIntExtra(
                                "selected_currency_icon",
                                R.drawable.ic_aus
                            )
                        val selectedCapitalWithCountry =
                            it.getStringExtra("selected_currency_capital")

                        // Update UI for to currency
                        binding.tvToAbbrev.text = selectedCurrencyAbbrev
                        binding.tvToCurrName.text = selectedCurrencyName
                        binding.ivToCountry.setImageResource(selectedCurrencyIconRes)

                        // Save the selected currency for "toCurrency"
                        saveCurrencySelection(
                            "toCurrency",
                            selectedCurrencyName,
                            selectedCurrencyAbbrev,
                            selectedCurrencyIconRes,
                            selectedCapitalWithCountry
                        )
                        // Converts again so the result matches the newly chosen target currency.
                        convertCurrency()
                    }
                }
            }

        // Swap values between from and to currencies
        binding.btnSwitch.setOnClickListener { swapValues() }

        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AppCompatActivity) {
            activity = context
        }
    }


    /**
     * Makes MainActivity's bottom navigation visible again when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        (activity as MainActivity).binding.bottomNavigation.visibility = View.VISIBLE
    }

    /**
     * Exchanges both amounts, codes, names and flag drawables, then saves both sides; no
     * conversion is run, so the target field keeps the old source amount until the next
     * conversion. The saved flags come from a country lookup by code rather than from the
     * drawables shown, the saved capital is null, and each code must match some country's currency
     * in World's data, otherwise the !! throws NullPointerException.
     */
    private fun swapValues() {
        val tempAmountText = binding.etFromCurrency.text.toString()
        binding.etFromCurrency.setText(binding.etToCurrency.text.toString())
        binding.etToCurrency.setText(tempAmountText)

        val tempFromAbbrev = binding.tvFromAbbrev.text
        binding.tvFromAbbrev.text = binding.tvToAbbrev.text
        binding.tvToAbbrev.text = tempFromAbbrev

        val tempFromCurrName = binding.tvFromCurrName.text
        binding.tvFromCurrName.text = binding.tvToCurrName.text
        binding.tvToCurrName.text = tempFromCurrName

        // Swap "From" to "To" and vice versa
        val tempFromCountry = binding.ivFromCountry.drawable
        // The drawable objects themselves change places; nothing is reloaded from resources.
        binding.ivFromCountry.setImageDrawable(binding.ivToCountry.drawable)
        binding.ivToCountry.setImageDrawable(tempFromCountry)

        // Save updated "fromCurrency"
        saveCurrencySelection(
            "fromCurrency",
            binding.tvFromCurrName.text.toString(),
            binding.tvFromAbbrev.text.toString(),
            getFlagByCurrencyAbbreviation(binding.tvFromAbbrev.text.toString())!!,
            null
        )
        // Save updated "toCurrency"
        saveCurrencySelection(
            "toCurrency",
            binding.tvToCurrName.text.toString(),
            binding.tvToAbbrev.text.toString(),
            getFlagByCurrencyAbbreviation(binding.tvToAbbrev.text.toString())!!,
            null
        )
    }

    private fun updateCurrencyDisplay(currency: String) {
        binding.tvFromCurrName.text = currency
    }

    /**
     * Reads and parses the whole raw timezones JSON on every call, takes the first entry whose
     * capital matches ignoring case, and returns that entry's first time zone id; it returns null
     * when no capital matches or its zone list is empty.
     */
    private fun getCountryTimeZoneFromCapital(capital: String): String? {
        // Read TimeZone JSON from raw resources
        val context = binding.root.context
        val json = readJsonFromRaw(context, R.raw.timezones)

        // Parse the JSON
        val gson = Gson()
        val timeZoneListType = object : TypeToken<List<CountryTimeZone>>() {}.type
        val timeZoneList: List<CountryTimeZone> = gson.fromJson(json, timeZoneListType)

        // Find the timezone by capital
        val countryTimeZone = timeZoneList.find { it.capital.equals(capital, ignoreCase = true) }

        // Return the first timezone or null if not found
        return countryTimeZone?.timezones?.firstOrNull()
    }

    /**
     * Formats the current instant in that zone as 12-hour time with an AM/PM marker, such as
     * "03:07 PM"; TimeZone.getTimeZone falls back to GMT for an id it does not recognise.
     */
    private fun getTimeForTimeZone(timeZone: String): String {
        val timeZoneObject = TimeZone.getTimeZone(timeZone)
        val calendar = Calendar.getInstance(timeZoneObject)
        val dateFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
        dateFormat.timeZone = timeZoneObject
        return dateFormat.format(calendar.time)
    }

    private fun readJsonFromRaw(context: Context, resourceId: Int): String {
        // Reads the whole resource into one string; use closes the reader even when reading
        // throws.
        return context.resources.openRawResource(resourceId).bufferedReader().use { it.readText() }
    }

    /**
     * Builds, shows and returns the progress dialog; it cannot be dismissed by the user, so only
     * code that calls dismiss closes it.
     */
    fun showLoadingDialog(context: Context): Dialog {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.converting_dialog, null)
        val dialog = MaterialAlertDialogBuilder(context)
            .setView(view)
            .setCancelable(false) // Prevent dismissal
            .create()

        // Apply transparent background and custom width
        dialog.window?.apply {
            // Transparent window background lets the inflated layout supply its own shape.
            setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            // For example, on a 1080-pixel-wide display this gives 918 pixels; the height follows
            // the content.
            val width = (resources.displayMetrics.widthPixels * 0.85).toInt() // 85% screen width
            setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        dialog.show()
        return dialog
    }

    // Dismiss Loading Dialog
    fun dismissLoadingDialog(dialog: Dialog) {
        dialog.dismiss()
    }

    // Save the selected currency to SharedPreferences
    private fun saveCurrencySelection(
        key: String,
        currencyName: String?,
        currencyAbbrev: String?,
        currencyFlag: Int,
        capitalWithCountry: String?
    ) {
        // Keys are the given prefix plus a suffix, for example "fromCurrency_abbrev"; apply writes
        // asynchronously, so a read right after sees the in-memory values.
        val sharedPreferences =
            activity.getSharedPreferences("currencyPrefs", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putString("${key}_name", currencyName)
        editor.putString("${key}_abbrev", currencyAbbrev)
        editor.putInt("${key}_flag", currencyFlag)
        editor.putString("${key}_capital", capitalWithCountry)
        editor.apply()
    }

    // Load the saved currency from SharedPreferences
    private fun loadFromSavedCurrencySelection(key: String) {
        val sharedPreferences =
            activity.getSharedPreferences("currencyPrefs", Context.MODE_PRIVATE)
        val currencyName = sharedPreferences.getString("${key}_name", "US Dollar")
        val currencyAbbrev = sharedPreferences.getString("${key}_abbrev", "USD")
        val currencyFlag =
            sharedPreferences.getInt("${key}_flag", R.drawable.usd) // Default flag
        val capitalWithCountry =
            sharedPreferences.getString("${key}_capital", "")

        // Update the UI based on the key (from/to currency)
        if (key == "fromCurrency") {
            binding.tvFromAbbrev.text = currencyAbbrev
            binding.tvFromCurrName.text = currencyName
            binding.ivFromCountry.setImageResource(currencyFlag)
        } else if (key == "toCurrency") {
            binding.tvToAbbrev.text = currencyAbbrev
            binding.tvToCurrName.text = currencyName
            binding.ivToCountry.setImageResource(currencyFlag)
        }

    }

    private fun loadToSavedCurrencySelection(key: String) {
        val sharedPreferences =
            activity.getSharedPreferences("currencyPrefs", Context.MODE_PRIVATE)
        // With no saved value the target side shows Riyal, SAR and the country-data library's sa
        // flag.
        val currencyName = sharedPreferences.getString("${key}_name", "Riyal")
        val currencyAbbrev = sharedPreferences.getString("${key}_abbrev", "SAR")
        val currencyFlag =
            sharedPreferences.getInt(
                "${key}_flag",
                com.blongho.country_data.R.drawable.sa
            ) // Default flag
        val capitalWithCountry =
            sharedPreferences.getString("${key}_capital", "")

        // Update the UI based on the key (from/to currency)
        if (key == "fromCurrency") {
            binding.tvFromAbbrev.text = currencyAbbrev
            binding.tvFromCurrName.text = currencyName
            binding.ivFromCountry.setImageResource(currencyFlag)
        } else if (key == "toCurrency") {
            binding.tvToAbbrev.text = currencyAbbrev
            binding.tvToCurrName.text = currencyName
            binding.ivToCountry.setImageResource(currencyFlag)
        }

    }

    /**
     * Linear search over all countries of the country-data library; when several countries share a
     * currency code, the first in that list wins.
     */
    fun getCountryByCurrencyAbbreviation(currencyAbbrev: String): Country? {
        val allCountries = World.getAllCountries()
        return allCountries.firstOrNull {
            it.currency.code.equals(currencyAbbrev, ignoreCase = true)
        }
    }

    /**
     * Both branches make the same request; they differ only in that a response already stored for
     * today for the source code skips the network check. Codes are trimmed and lowercased first,
     * so "USD" is requested as "usd".
     */
    private fun convertCurrency() {
        val toCurrency = binding.tvToAbbrev.text.toString() // Target currency (e.g., "USD", "EUR")
        val fromCurrency = binding.tvFromAbbrev.text.toString() // Source currency (e.g., "AUD", "INR")

        // Filled before the request so the rate observer has a number to multiply.
        if (binding.etFromCurrency.text.isEmpty()) {
            binding.etFromCurrency.setText("1")
        }

        // Instantiate the PreferencesManager to check if a valid response exists
        val preferencesManager = PreferencesManager(activity)

        // If a valid response exists for the current date
        if (preferencesManager.responseExistsForCurrentDate(fromCurrency.trim().toString().lowercase())) {
            // Show loading dialog
            convertingDialog = showLoadingDialog(activity)

            // Fetch currency data using ViewModel
            viewModel.fetchCurrencyData(
                fromCurrency.trim().toString().lowercase(),
                toCurrency.trim().toString().lowercase()
            )

        } else {
            // If no valid response exists, check network connectivity
            if (Extensions.isNetworkConnected(activity)) {
                // Show loading dialog
                convertingDialog = showLoadingDialog(activity)

                // Fetch currency data using ViewModel
                viewModel.fetchCurrencyData(
                    fromCurrency.trim().toString().lowercase(),
                    toCurrency.trim().toString().lowercase()
                )

            } else {
                // No internet connection, show a toast message
                Extensions.showToast(
                    context = activity,
                    "No Internet"
                )
                // Offline with no stored response, the result is cleared and no dialog is shown,
                // so the observers have nothing to dismiss.
                binding.etToCurrency.setText("")
            }
        }
    }


    /**
     * Returns null when no country uses the code, else the flag drawable id of the first matching
     * country.
     */
    fun getFlagByCurrencyAbbreviation(currencyAbbrev: String): Int? {
        val country = getCountryByCurrencyAbbreviation(currencyAbbrev)
        return country?.flagResource
    }
}
