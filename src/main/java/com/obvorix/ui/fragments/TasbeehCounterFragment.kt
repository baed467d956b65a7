/*
 * Counts taps on one dhikr entry, shows the session tap count beside the stored total, and writes
 * each new total back through TasbeehVM. onCreateView reads the saved index "lastTasbeeh" and
 * picks that entry from the observed list. setupViews then fills the labels and loads the sound
 * and vibration flags. setupListeners wires the count, reset, toggle, drawer and navigation
 * buttons. tasbeehItem is the shared state: the list observer replaces it on each emission, and
 * the tap handlers replace it with a copy holding the new total before updateDB launches the write
 * on the injected scope.
 */
package com.obvorix.ui.fragments

import android.content.Context
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.obvorix.R
import com.obvorix.callbacks.DrawerActionsListener
import com.obvorix.databinding.FragmentTasbeehCounterBinding
import com.obvorix.db.entities.TasbehEntity
import com.obvorix.ui.viewModels.TasbeehVM
import com.obvorix.utils.AdsHelper
import com.obvorix.utils.BackPressHandler
import com.obvorix.utils.Prefs
import com.obvorix.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class TasbeehCounterFragment : Hilt_TasbeehCounterFragment() {

    private lateinit var binding: FragmentTasbeehCounterBinding
    private var tasbeehItem: TasbehEntity? = null
    /**
     * Taps in the current session only, shown in tvCount; onResume and the reset button zero it,
     * while the running total lives in tasbeehItem.
     */
    private var tasbeehCounter = 0
    private var drawerActionsListener: DrawerActionsListener? = null
    private val tasbeehVM by viewModels<TasbeehVM>()

    @Inject lateinit var coroutineScope: CoroutineScope

    /**
     * Assigned only when the host is an AppCompatActivity, and read by the Adhkar button, which
     * needs it to be set.
     */
    private lateinit var activity: AppCompatActivity
    private var vibrator: Vibrator? = null
    private var isVibration: Boolean = false
    private var isSound: Boolean = false
    private lateinit var mediaPlayer: MediaPlayer

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is DrawerActionsListener) {
            drawerActionsListener = context
        }
        if (context is AppCompatActivity) {
            activity = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentTasbeehCounterBinding.inflate(inflater, container, false)
        Utils.logEvent("TasbeehCounter_onCreateView")
        val index = Prefs.preferences.getInt("lastTasbeeh", 0)
        binding.toolbarTitle.text = getString(R.string.tasbeeh_counter)
        // The player of the view before this one is released, as each view creates its own.
        if (::mediaPlayer.isInitialized) mediaPlayer.release()
        mediaPlayer = MediaPlayer.create(requireContext(), R.raw.beep)
        // Runs on each emission of the list, so setupViews can run many times for one view.
        tasbeehVM.getAllTasbeeh().observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                // A stored index that is negative or past the end falls back to the first entry.
                // An empty list leaves tasbeehItem null, and the count handler then ignores taps.
                tasbeehItem = if (it.size > index && index >= 0) {
                    it[index]
                } else {
                    it.first()
                }
                // This replaces tasbeehItem with the row as emitted, so the tap handlers continue
                // from the stored total after each emission.
                setupViews(tasbeehItem!!)
            }
        }
        setupListeners()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        Utils.isBottomNav.postValue(false)
        // The session count restarts each time the fragment resumes; the stored total is
        // untouched.
        tasbeehCounter = 0
    }

    private fun setupViews(tasbeeh: TasbehEntity) {
        // Each label is written only when its text differs, so repeat emissions of the same entry
        // leave the texts alone.
        if (binding.tasbeehTV.text != tasbeeh.tasbeehArabic) {
            binding.tasbeehTV.text = tasbeeh.tasbeehArabic
        }
        if (binding.englishTV.text != tasbeeh.tasbeehEnglish) {
            binding.englishTV.text = tasbeeh.tasbeehEnglish
        }

        binding.englishTV.isSelected = true
        binding.countTV.text = getString(R.string.total_count, "${tasbeeh.tasbeehCountTime}")
        binding.toolbarTitle.text = getString(R.string.tasbeeh_counter)
        // The back-press setup, the vibrator lookup and the preference read all repeat on every
        // emission, not once per view.
        BackPressHandler.setupOnBackPressedCallback(this)
        vibrator = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        getSharedPref()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Utils.logEvent("TasbeehCounter_onDestroyView")
    }

    private fun setupListeners() {
        binding.toggleBtn.setOnClickListener {
            drawerActionsListener?.toggleDrawer()
        }
        binding.btCount.setOnClickListener {
            // Taps before the list first emits have no entry to count on.
            val item = tasbeehItem ?: return@setOnClickListener
            // With a stored total of 5, two taps show 1 then 2 in tvCount and 6 then 7 in countTV,
            // and each tap sends the new total to updateDB.
            tasbeehCounter++
            binding.tvCount.text = "$tasbeehCounter"
            if (isVibration) {
                setVibration()
            }
            if (isSound) {
                setSound()
            }
            // The count goes up in tasbeehItem itself, so a tap before allTasbeeh emits again
            // counts on from the previous tap rather than from the stored total.
            tasbeehItem = item.copy(tasbeehCountTime = item.tasbeehCountTime + 1)
            binding.countTV.text = getString(
                R.string.total_count, "${tasbeehItem!!.tasbeehCountTime}"
            )
            updateDB(tasbeehItem!!.tasbeehCountTime)

            Log.d("tasbeehItem", tasbeehItem.toString())
        }
        binding.btRest.setOnClickListener {
            // Likewise there is no entry to reset before the list first emits.
            tasbeehItem ?: return@setOnClickListener
            // Reset zeroes the entry both in memory and in the database, and both labels then show
            // 0.
            tasbeehItem = tasbeehItem?.copy(tasbeehCountTime = 0)
            tasbeehCounter = 0
            updateDB(0)
            binding.tvCount.text = "$tasbeehCounter"
            binding.countTV.text = getString(
                R.string.total_count, "$tasbeehCounter"
            )
        }
        binding.btVibrate.setOnClickListener {
            isVibration = !isVibration
            // Saved at once, so getSharedPref restores the toggle the next time the views are set
            // up.
            Prefs.set("tasbihVibration", isVibration)
            updateButtonBackground(binding.btVibrate, isVibration)
        }

        binding.btSound.setOnClickListener {
            isSound = !isSound
            Prefs.set("tasbihSound", isSound)

            updateButtonBackground(binding.btSound, isSound)
        }
        binding.btAdhkar.setOnClickListener {

            // Navigation to the list screen runs from the ad helper's callback rather than
            // straight away.
            AdsHelper.showInterstitialAd(this, activity) {
                findNavController().navigate(R.id.tasbeehFragment)
            }
        }
    }

    private fun getSharedPref() {
        isSound = Prefs.preferences.getBoolean("tasbihSound", false)
        isVibration = Prefs.preferences.getBoolean("tasbihVibration", false)
        updateButtonBackground(binding.btVibrate, isVibration)
        updateButtonBackground(binding.btSound, isSound)
    }

    /**
     * The row is rebuilt from tasbeehItem's id, texts and default flag, with only the count taken
     * from the argument; tasbeehItem is read inside the coroutine, so the row uses whatever it
     * holds when the coroutine runs.
     */
    private fun updateDB(tasbeehCounter: Int) {
        Log.d("XYZzz", "${this.javaClass.simpleName}  ${tasbeehCounter}")

        coroutineScope.launch {
            tasbeehVM.updateTasbeeh(
                TasbehEntity(
                    tasbeehItem!!.id,
                    tasbeehItem!!.tasbeehArabic,
                    tasbeehItem!!.tasbeehEnglish,
                    tasbeehCounter,
                    tasbeehItem!!.byDefault,
                )
            )
        }
    }

    /**
     * Active buttons get the green background with a white icon, inactive ones the bordered
     * background with a black icon.
     */
    private fun updateButtonBackground(button: ImageView, isActive: Boolean) {
        val backgroundDrawable = if (isActive) {
            R.drawable.green_rectangle
        } else {
            R.drawable.border_rectangle
        }
        val iconColor = if (isActive) {
            R.color.white
        } else {
            R.color.black
        }
        button.setColorFilter(ContextCompat.getColor(requireContext(), iconColor))

        button.setBackgroundResource(backgroundDrawable)
    }

    private fun setVibration() {
        vibrator?.let {
            // From API 26 a 100 ms one-shot effect at default amplitude is used; older versions
            // take the plain duration call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                it.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                it.vibrate(100)
            }

        }
    }

    private fun setSound() {
        // After playback has completed, start replays the beep from the beginning; a tap while the
        // beep is still playing does not restart it.
        mediaPlayer.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check covers a fragment destroyed before onCreateView ever created a player.
        if (::mediaPlayer.isInitialized) {
            mediaPlayer.release()
        }
    }
}
