/*
 * Draws one CompassModel as a clickable white elevated card showing its preview image, which Coil
 * loads asynchronously. The caller owns selection: it passes isSelected in and gets taps back
 * through onItemClick, so the card only shows and reports selection.
 */
package com.obvorix.ui.compass

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.obvorix.R
import com.obvorix.models.CompassModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CompassItem(
    item: CompassModel,
    isSelected: Boolean,
    onItemClick: (item: CompassModel) -> Unit,
) {
    // Unselected cards keep a 2.dp border in transparent rather than none, so selecting one
    // changes only the colour, not the size or layout.
    val borderColor = if (isSelected)
        colorResource(R.color.app_secondary_color)
    else
        Color.Transparent

    // The border comes after padding in the chain, so the outline is drawn inside the 5.dp by 3.dp
    // margin.
    ElevatedCard(
        modifier = Modifier.fillMaxWidth()
            .wrapContentHeight()
            .padding(
                horizontal = 5.dp,
                vertical = 3.dp,
            )
            .border(
                width = 2.dp,
                color = borderColor,
                shape = RoundedCornerShape(12.dp)
            ),
        colors = CardDefaults.elevatedCardColors(
            containerColor = Color.White,
        ),
        elevation = CardDefaults.elevatedCardElevation(
            defaultElevation = 5.dp,
        ),
        onClick = { onItemClick.invoke(item) },
    ) {
        // Null contentDescription makes accessibility services skip the image; 5.dp padding around
        // 70.dp gives an 80.dp square.
        AsyncImage(
            model = item.previewImg,
            contentDescription = null,
            modifier = Modifier.padding(5.dp).size(70.dp)
        )
    }
}
