/*
 * Holds the latest two rotation targets as Compose state, so composables that read them recompose
 * when updateCompass replaces them.
 */
package com.obvorix.ui.compass

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.obvorix.models.RotationTarget

class CompassViewModel : ViewModel() {
    var qilbaRotation  by mutableStateOf(RotationTarget(0f,0f))

    var compassRotation by mutableStateOf(RotationTarget(0f,0f))

    /**
     * Replaces both targets together; both start at zero.
     */
    fun updateCompass(qilba: RotationTarget, compass : RotationTarget) {
        qilbaRotation = qilba
        compassRotation = compass
    }
}
