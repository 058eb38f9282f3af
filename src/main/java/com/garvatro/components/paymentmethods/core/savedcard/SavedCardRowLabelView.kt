/*
 * Draws a text label on a coloured pill. A Box paints the rounded background and pads its content,
 * and TextLabelView renders the style and state taken from the view item, with all sizes read from
 * SavedCardStyleConstants.
 */
package com.garvatro.components.paymentmethods.core.savedcard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.garvatro.components.ui.model.TextLabelViewItem
import com.garvatro.components.ui.view.TextLabelView

@Composable
fun SavedCardRowLabelView(
    color: Color,
    viewItem: TextLabelViewItem,
) {
    // Background is set before padding, so the colour also covers the 8dp horizontal and 4dp
    // vertical padding around the text, inside 4dp rounded corners.
    Box(
        modifier = Modifier
            .background(color = color, shape = RoundedCornerShape(SavedCardStyleConstants.LABEL_CORNER_RADIUS.dp))
            .padding(horizontal = SavedCardStyleConstants.LABEL_HORIZONTAL_PADDING.dp, vertical = SavedCardStyleConstants.LABEL_VERTICAL_PADDING.dp)
    ) {
        TextLabelView(
            style = viewItem.style,
            state = viewItem.state
        )
    }
}
