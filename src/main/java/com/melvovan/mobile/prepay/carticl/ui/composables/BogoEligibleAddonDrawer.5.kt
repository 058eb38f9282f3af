/*
 * Lays out the bogo filter button's row: a leading icon that becomes a green tick while filtered,
 * a label capped at 50dp whose font can shrink to fit, a category count shown only while filtered,
 * and a trailing arrow. Shrinking writes to the caller's autoFontSize state from the label's
 * layout callback.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.button.measureTextWidth
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.mobile.prepay.R
import kotlin.math.max

// Label content of the bogo filter button in the product list header.
@Composable
private fun RowScope.BogoFilterButtonContent(
    isFiltered: Boolean,
    filterText: String,
    textStyle: TextStyle,
    selectedCategories: List<String>,
    autoFontSize: MutableState<TextUnit>
) {
    Icon(
        painter = painterResource(if (isFiltered) R.drawable.icon_tick_green else R.drawable.icon_brands_icl),
        contentDescription = "",
        modifier = Modifier.size(24.dp)
    )
    // Natural width of the whole label in this style, which the layout callback compares with the
    // width the Text was allowed.
    val measuredWidth = measureTextWidth(filterText, textStyle)
    Text(
        text = filterText,
        modifier = Modifier
            .widthIn(max = 50.dp)
            .melvovanId("bogo_filters"),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        onTextLayout = { textLayoutResult ->
            val availableWidth = textLayoutResult.layoutInput.constraints.maxWidth
            // Shrink the font once (to at most 80%) when the label does not fit.
            if (measuredWidth > availableWidth && textStyle.fontSize == autoFontSize.value) {
                // The 10 is kept as a margin, and max() stops the factor from going below 0.8:
                // with 140 available and 150 measured, 130/150 ≈ 0.87, so 16sp becomes about
                // 13.9sp.
                val scaledSize = textStyle.fontSize * max((availableWidth - 10).toFloat() / measuredWidth, 0.8f)
                autoFontSize.value = scaledSize
            }
        }
    )
    // With three selected categories the label reads " (3)".
    if (isFiltered) {
        Text(
            text = " (${selectedCategories.size})",
            modifier = Modifier.melvovanId("bogo_filters_count"),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
    Icon(
        painter = painterResource(R.drawable.icon_arrow_right),
        contentDescription = "",
        modifier = Modifier.size(24.dp)
    )
}
