// Pill used by the review tag and filter rows, written from its callers.
package com.melvovan.mobile.product.review.compose.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id

/**
 * Draws a one-line pill with optional icons on either side of the text. The caller sets the
 * colours, text style, height and test tag. By default the fill and border are transparent and the
 * pill is 36 dp tall.
 */
@Composable
internal fun SelectablePill(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    containerColor: Color = Color.Transparent,
    borderColor: Color = Color.Transparent,
    textStyle: TextStyle = TextStyle(),
    height: Dp = 36.dp,
    testTag: String = "selectablePill",
) {
    // A 50 percent corner radius turns each end into a half circle, whatever the height.
    val shape = RoundedCornerShape(50)
    // Clip runs before background, border and clickable, so the fill, outline and press ripple all
    // keep the pill shape. Padding runs after clickable, so the 12 dp sides stay inside the touch
    // area.
    Row(
        modifier = modifier
            .height(height)
            .clip(shape)
            .background(containerColor, shape)
            .border(1.dp, borderColor, shape)
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp)
            .id(testTag),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null icon adds no child, so the row's 4 dp spacing appears only between the pieces
        // that are present.
        leadingIcon?.invoke()
        // The text is capped at one line so the pill keeps its fixed height.
        ICLText(text = text, style = textStyle, maxLines = 1)
        trailingIcon?.invoke()
    }
}
