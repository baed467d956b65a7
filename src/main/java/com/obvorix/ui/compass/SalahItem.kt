/*
 * Draws one prayer row as a rounded card, with an icon, the schedule name and the formatted time
 * on the left and an alarm bell on the right. One flag decides the look of the whole row. It
 * compares the time of the schedule nearest to the current calendar with this prayer's time, and
 * flips the colours of the card, text, icon backing and bell so the matching row stands out.
 * Tapping the card passes the schedule name to onItemClick. Tapping the bell calls onAlarmClick
 * with no argument.
 */
package com.obvorix.ui.compass

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.NotificationsOff
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obvorix.R
import com.obvorix.models.prayer.Prayer
import com.obvorix.models.prayer.TimingSchedule
import com.obvorix.models.prayer.getNearestSchedule
import com.obvorix.models.prayer.getScheduleName
import com.obvorix.utils.Utils

/**
 * The composable keeps no remembered state, so the highlight is worked out again on every
 * recomposition from the parameters and the current calendar.
 */
@Composable
fun SalahItem(
    icon: Int,
    prayer: Prayer,
    timingSchedule: TimingSchedule,
    onItemClick: (String) -> Unit,
    onAlarmClick: () -> Unit
) {
    // Times are compared as plain strings, so two prayers with the same time text would both be
    // highlighted, and a "-" time matches only when the nearest schedule's time is also "-".
    val isNearestSchedule =
        timingSchedule.getNearestSchedule(Utils.currentCalendar).time == prayer.time
    // Because clip comes before background and clickable, the fill and the touch ripple both stay
    // inside the 10 dp rounded corners.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .padding(horizontal = 10.dp, vertical = 5.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(RoundedCornerShape(10.dp))
            .border(
                1.dp,
                colorResource(R.color.app_secondary_color),
                RoundedCornerShape(10.dp)
            )
            .background(if (isNearestSchedule) colorResource(R.color.app_secondary_color) else Color.White)
            .clickable { onItemClick(timingSchedule.getScheduleName(prayer)) }
    ) {
        // The Row sits at the Box's top start, while the bell is aligned separately to the centre
        // end and drawn over the same area.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(horizontal = 15.dp, vertical = 10.dp)
        ) {
            // Padding comes after background, so the rounded backing covers 18 + 2 × 7 = 32 dp
            // while the image itself stays 18 dp.
            Image(
                painter = painterResource(icon), contentDescription = null,
                modifier = Modifier
                    .background(
                        color = if (isNearestSchedule) Color.White else colorResource(R.color.imgbg_color),
                        shape = RoundedCornerShape(5.dp)
                    )
                    .padding(7.dp)
                    .size(18.dp)
            )
            Column(
                modifier = Modifier.padding(start = 10.dp),
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.Start
            ) {
                // This is the same getScheduleName result the card's click sends, so the shown
                // label and the value passed to onItemClick agree.
                Text(
                    timingSchedule.getScheduleName(prayer), fontSize = 14.sp,
                    color = if (isNearestSchedule) Color.White else Color.Black,
                    fontFamily = FontFamily(Font(R.font.poppins_semibold))
                )
                Text(
                    // "-" marks a missing time and is shown as is
                    text = if (prayer.time == "-") prayer.time else Utils.timeFormat(
                        prayer.time
                    ), fontSize = 11.sp, color = if (isNearestSchedule) Color.White else Color.Black,
                    fontFamily = FontFamily(Font(R.font.poppins_medium))
                )
            }
        }
        // The end padding comes before clip, so the margin stays outside the circle. The circle is
        // 20 + 2 × 5 = 30 dp, and its colours invert the card's: a white circle with a secondary
        // tint on the highlighted row.
        Icon(
            imageVector = if (prayer.isAlarm) Icons.Default.Notifications else Icons.Default.NotificationsOff,
            contentDescription = "Alarm", modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = 15.dp)
                .clip(CircleShape)
                .background(
                    if (isNearestSchedule) Color.White else colorResource(
                        R.color.app_secondary_color
                    ),
                    shape = CircleShape
                )
                .clickable { onAlarmClick() }
                .padding(5.dp)
                .size(20.dp),
            tint = if (isNearestSchedule) colorResource(R.color.app_secondary_color) else Color.White
        )
    }
}
