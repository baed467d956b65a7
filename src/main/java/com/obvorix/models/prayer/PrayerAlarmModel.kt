/*
 * Parcelable alarm entry pairing a slot index with a time string and a changeable reminded flag.
 */
package com.obvorix.models.prayer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrayerAlarmModel(val index: Int, val time: String, var isReminded: Boolean) :
    Parcelable {

    companion object {

        /**
         * Five entries, indexes 0 to 4, each with time "-" and not reminded.
         */
        val EMPTY = listOf(
            PrayerAlarmModel(0, "-", false),
            PrayerAlarmModel(1, "-", false),
            PrayerAlarmModel(2, "-", false),
            PrayerAlarmModel(3, "-", false),
            PrayerAlarmModel(4, "-", false),
        )
    }
}
