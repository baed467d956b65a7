/*
 * Shows a compass screen that turns a needle toward a fixed point on the map and turns a dial
 * against the phone's heading, along with the date, the nearest prayer time, the city name and a
 * choice of compass styles. Orientation readings are only requested after a location arrives
 * through Utils.updateLocation. Each reading is turned into from/to rotation pairs that are handed
 * to CompassViewModel, and the Compose content animates between them. onPause stops the readings
 * and onResume starts them again once a location is known. The screen also opens the purchase
 * screen, toggles the drawer, shows a location update dialog and offers a date picker that only
 * changes the shown date.
 */
package com.obvorix.ui.fragments

import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.IconButton
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.datepicker.MaterialDatePicker
import com.obvorix.R
import com.obvorix.callbacks.DrawerActionsListener
import com.obvorix.databinding.FragmentQiblaBinding
import com.obvorix.databinding.UpdatelocationDialogBinding
import com.obvorix.models.RotationTarget
import com.obvorix.models.prayer.getNearestSchedule
import com.obvorix.models.prayer.getScheduleName
import com.obvorix.ui.activities.InAppPurchaseActivity
import com.obvorix.ui.activities.MainActivity
import com.obvorix.ui.compass.CompassItem
import com.obvorix.ui.compass.CompassPage
import com.obvorix.ui.compass.CompassViewModel
import com.obvorix.utils.Constant
import com.obvorix.utils.GenericDialog
import com.obvorix.utils.Prefs
import com.obvorix.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(Fragment::class)
class QiblaFragment : Hilt_QiblaFragment(), SensorEventListener {
    private lateinit var binding: FragmentQiblaBinding
    private var currentDegree = 0F// this value is used to rotate the compass image and its depends upon the phone azimuth value.
    private var currentDegreeNeedle = 0F// this value is used to rotate the needle image and its depends upon the Qibla direction.
    private var sensorManager: SensorManager? = null
    private var sensor: Sensor? = null
    private var currentLocation: Location? = null
    private var drawerActionsListener: DrawerActionsListener? = null
    var activity: MainActivity? = null
    /**
     * Keeps the host as both the drawer listener and the MainActivity. If the host is not one of
     * these, the matching field stays null and every use of it below is skipped through a safe
     * call.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is DrawerActionsListener) {
            drawerActionsListener = context
        }
        if (context is MainActivity) {
            activity = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentQiblaBinding.inflate(inflater, container, false)
        Utils.logEvent("Qibla_onCreate")



        // Hides the Pro button for users with a recorded purchase. Without one, the button opens
        // the purchase screen.
        val isPurchased = Prefs.preferences.getBoolean("appPurchases", false)
        if (isPurchased) {
            binding.btnPro.visibility = View.GONE
        }

        binding.btnPro.setOnClickListener {
            val intent = Intent(requireContext(), InAppPurchaseActivity::class.java)
            startActivity(intent)
        }
        binding.locationTV.setOnClickListener {
            updateLocationDialog()
        }


        val dateFormat = SimpleDateFormat("dd MMM, yyyy", Locale.getDefault())
        binding.dateTV.text = dateFormat.format(Utils.currentDate)
        binding.namazTime.text = "-"

        binding.namazTime.text = "-"

        // Every new schedule picks the entry nearest to the current time and shows its name with
        // its formatted time, for example a name followed by a time such as 13:05.
        activity?.salahViewModel?.timingScheduleLive?.observe(viewLifecycleOwner) {
            val nearestSchedule = it.timingSchedule.getNearestSchedule(Utils.currentCalendar)
            binding.namazTime.text =
                "${it.timingSchedule.getScheduleName(nearestSchedule)} ${Utils.timeFormat(nearestSchedule.time)}"
        }

        // Loaded before setContent so the remembered selection below starts from the saved style
        // and not from the field's default of 1.
        compassId = Prefs.preferences.getInt("compassId", 1)

        sensorManager = requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // Each new location is stored for onSensorChanged. The city name lookup runs on the IO
        // dispatcher and only the text update goes back to the main thread. Sensor registration
        // starts here, so no readings arrive before a location exists.
        Utils.updateLocation.observe(viewLifecycleOwner) {
            currentLocation = it
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                val cityName = Utils.getCityName(it, requireContext())
                withContext(Dispatchers.Main) {
                    binding.cityName.text = cityName
                }
            }

            setupCompass()

        }

        try {
            binding.composeView.setContent {
                val state = rememberLazyListState()
                val coroutineScope = rememberCoroutineScope()
                val selectedItem = remember { mutableIntStateOf(compassId) }
                val infiniteTransition = rememberInfiniteTransition(label = "")

                // When the view model's target changes, the dial eases from the previous reading
                // to the new one over 3000 ms and repeats. A NaN value in either end is replaced
                // by 0 so the rotation never becomes undefined.
                val rotationCompass by infiniteTransition.animateFloat(
                    initialValue =
                    if (!model.compassRotation.from.isNaN()) model.compassRotation.from
                    else 0F,
                    targetValue =
                    if (!model.compassRotation.to.isNaN()) model.compassRotation.to
                    else 0F,
                    animationSpec = infiniteRepeatable(
                        animation = tween(
                            durationMillis = 3000,
                            easing = FastOutLinearInEasing
                        )
                    ),
                    label = ""
                )

                // Animates the needle in the same way as the dial, using the view model's
                // qilbaRotation pair.
                val rotationQilbla by infiniteTransition.animateFloat(
                    initialValue = if (!model.qilbaRotation.from.isNaN()) model.qilbaRotation.from else 0F,
                    targetValue = if (!model.qilbaRotation.to.isNaN()) model.qilbaRotation.to else 0F,
                    animationSpec = infiniteRepeatable(
                        animation = tween(
                            durationMillis = 3000,
                            easing = FastOutLinearInEasing
                        )
                    ), label = ""
                )
                Column(
                    modifier = Modifier.fillMaxHeight(),
                    verticalArrangement = Arrangement.SpaceEvenly
                ) {
                    // Picks the style at position id - 1, so id 1 maps to the first entry. This
                    // relies on the ids in Constant.compassList running 1, 2, 3 in list order.
                    CompassPage(
                        rotationQilbla, rotationCompass,
                        Constant.compassList[selectedItem.intValue - 1]
                    )
                    Spacer(modifier = Modifier.height(20.dp))
                    Box(Modifier.fillMaxWidth()) {
                        LazyRow(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(40.dp, 10.dp),
                            state = state
                        ) {
                            // Tapping a style makes it the selection and saves its id, so the same
                            // style comes back through "compassId" the next time the screen opens.
                            items(Constant.compassList) { compassModel ->
                                val isSelected = selectedItem.intValue == compassModel.id
                                CompassItem(compassModel, isSelected) {
                                    selectedItem.intValue = it.id
                                    Prefs.set("compassId", selectedItem.intValue)
                                }
                            }
                        }
                        // Steps to the style before the current one and saves it. Nothing happens
                        // on the first entry, where the index is 0.
                        IconButton(
                            onClick = {
                                val index =
                                    Constant.compassList.indexOfFirst { it.id == selectedItem.intValue }
                                if (index > 0) {
                                    selectedItem.intValue = Constant.compassList[index - 1].id
                                    Prefs.set("compassId", selectedItem.intValue)
                                }
                            }, modifier = Modifier.align(Alignment.CenterStart)
                        ) {
                            ComposableSingletonsQiblaFragmentKt.previousArrow()
                        }
                        // Steps to the next style, scrolls the row so that style's item is at the
                        // front, and saves the choice. Nothing happens on the last entry.
                        IconButton(
                            onClick = {
                                val index =
                                    Constant.compassList.indexOfFirst { it.id == selectedItem.intValue }
                                if (index < Constant.compassList.size - 1) {
                                    selectedItem.intValue = Constant.compassList[index + 1].id
                                    coroutineScope.launch {
                                        state.scrollToItem(index + 1)
                                    }
                                    Prefs.set(
                                        "compassId",
                                        selectedItem.intValue
                                    )
                                }
                            }, modifier = Modifier.align(Alignment.CenterEnd)
                        ) {
                            ComposableSingletonsQiblaFragmentKt.nextArrow()
                        }
                    }


                }
            }

        } catch (e: Exception) {
        }

        binding.toggleBtn.setOnClickListener {
            drawerActionsListener?.toggleDrawer()
        }

        datePickerDialog()

        return binding.root
    }

    /**
     * Hides the bottom navigation while this screen is visible.
     */
    override fun onResume() {
        super.onResume()
        Utils.isBottomNav.postValue(false)
        // Readings start again once a location is known; the first start comes from its observer.
        if (currentLocation != null) setupCompass()
    }

    /**
     * Stops orientation updates while the screen is not in front.
     */
    override fun onPause() {
        super.onPause()
        sensorManager?.unregisterListener(this@QiblaFragment)
    }

    /**
     * Guards the date picker. It is false while the picker is open and set back to true when it is
     * dismissed.
     */
    private var isClicked: Boolean = true

    /**
     * Builds one date picker and reuses it for every tap. The isClicked guard keeps repeated taps
     * from showing it again while it is already open.
     */
    private fun datePickerDialog() {
        val picker = MaterialDatePicker.Builder.datePicker()
            .setTheme(R.style.CustomMaterialDatePicker)
            .build()
        binding.datePicker.setOnClickListener {
            Log.d("XYZ", "${javaClass.simpleName} isClicked true ")
            if (isClicked) {
                isClicked = false

                picker.show(childFragmentManager, "DatePickerDialog")
                Log.d("XYZ", "${javaClass.simpleName} false ")
            }
        }
        picker.addOnDismissListener {
            isClicked = true

        }
        picker.addOnPositiveButtonClickListener {
            val dateFormat = SimpleDateFormat("dd MMM, yyyy")
            // the picker returns the selected day as UTC midnight
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            // Formatting in UTC keeps the chosen day. In a zone west of UTC, local formatting of
            // UTC midnight would show the day before.
            val dateString = dateFormat.format(Date(it))
            binding.dateTV.text = dateString;
        }
    }

    /**
     * Uses the orientation sensor at game rate. On a device without that sensor, nothing is
     * registered and the needle and dial never move.
     */
    private fun setupCompass() {
        sensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ORIENTATION)
        sensor?.let {
            sensorManager?.registerListener(
                this@QiblaFragment,
                it,
                SensorManager.SENSOR_DELAY_GAME
            )
        }
    }

    /**
     * Reads the azimuth in values[0] and the bearing from the current location to the fixed
     * coordinates below. Both are brought into the 0 to 360 range, and the needle angle is the
     * bearing minus the azimuth. Example: a bearing of -30 becomes 330. With an azimuth of 350,
     * the direction is 330 - 350 = -20, which becomes 340.
     */
    override fun onSensorChanged(sensorEvent: SensorEvent?) {
        val degree = sensorEvent?.values?.get(0) ?: 0F
        val serviceProvider = "service Provider"
        val destinationLocation = Location(serviceProvider)
        destinationLocation.latitude = 21.422487
        destinationLocation.longitude = 39.826206
        // Sensor events only arrive after setupCompass() runs, and it is called only once a
        // location has come to the observer, so currentLocation has been set by then.
        var bearTo = currentLocation!!.bearingTo(destinationLocation)
        if (bearTo < 0) {
            bearTo += 360
        }
        var direction = bearTo - degree

        if (direction < 0) {
            direction += 360
        }
        Log.d(
            "SensorChanged",
            "Degree: $degree, BearTo: $bearTo, Direction: $direction"
        )
        // Each target runs from the last angle sent to the new one, and the field then keeps the
        // new angle as the next start. The dial gets the negative azimuth so it turns against the
        // phone's rotation.
        val needleRotation = RotationTarget(currentDegreeNeedle, direction)
        currentDegreeNeedle = direction
        val compassRotation = RotationTarget(currentDegree, -degree)
        currentDegree = -degree
        model.updateCompass(needleRotation, compassRotation)
    }

    /**
     * Removes the sensor listener as the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        sensorManager?.unregisterListener(this@QiblaFragment)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    /**
     * In the dialog, Update asks the host activity for a fresh location and then closes. Cancel
     * only closes.
     */
    private fun updateLocationDialog() {
        object : GenericDialog<UpdatelocationDialogBinding>(
            requireContext(),
            UpdatelocationDialogBinding::inflate
        ) {
            override fun onBindData(bindingDialog: UpdatelocationDialogBinding) {
                bindingDialog.btnCancel.setOnClickListener {
                    dismiss()
                }
                bindingDialog.btnUpdate.setOnClickListener {
                    activity?.getUpdatedLocation()
                    dismiss()
                }
            }
        }.show()
    }

    /**
     * Scoped to this fragment and created on first use, which happens in setContent or
     * onSensorChanged.
     */
    private val model: CompassViewModel by viewModels()
    private var compassId = 1
}
