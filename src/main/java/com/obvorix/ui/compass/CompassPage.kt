/*
 * Draws a compass dial and a second overlay image, both 220 dp and centered in a full-size box,
 * and turns each by its own angle so the overlay can point independently of the dial. The caller
 * passes both angles and a CompassModel that supplies the two image sources and decides whether a
 * numeric badge is shown. The preview renders only the badge's styling.
 */
package com.obvorix.ui.compass

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.obvorix.R
import com.obvorix.models.CompassModel

@Composable
fun CompassPage(qilbaRotation: Float, compassRotation: Float, selectedItem: CompassModel) {
    // Logs the dial angle each time this function recomposes.
    Log.d("CompassPagev", (compassRotation).toString())
    Box(
        Modifier
            .padding(top = 15.dp)
            .fillMaxSize(),
        Alignment.Center
    ) {

        AsyncImage(model = selectedItem.compassImg , contentDescription = "",modifier = Modifier
            .size(220.dp)
            .rotate(compassRotation))

        // This image is drawn after the dial, so it sits on top; both images share size and
        // center, so both rotations pivot about the same point.
        AsyncImage(model = selectedItem.qiblaImg , contentDescription = "",modifier = Modifier
            .size(220.dp)
            .rotate(qilbaRotation))


        if (selectedItem.isDegree) {
            // Padding comes before background, so the filled circle covers only the inner 40 dp of
            // the 50 dp box.
            Box(
                modifier = Modifier
                    .size(50.dp)
                    .padding(5.dp)
                    .background(colorResource(R.color.app_secondary_color), CircleShape),
                contentAlignment = Alignment.Center
            ) {
                // Shows qilbaRotation truncated toward zero (123.9 becomes 123, -0.7 becomes 0),
                // with no wrapping into a 0–359 range.
                Text(
                    text = qilbaRotation.toInt().toString(),
                    color = Color.White,
                    fontSize = 13.sp,
                    textAlign = TextAlign.Center,
                    fontFamily = FontFamily(Font(R.font.poppins_medium))
                )
            }
        }
    }

}



@Preview
@Composable
private fun PreviewCompassPage() {
    Text(
        text = "180",
        modifier = Modifier
            .size(50.dp)
            .padding(5.dp)
            .background(colorResource(R.color.app_secondary_color), CircleShape),
        color = Color.White,
        textAlign = TextAlign.Center
    )
}
