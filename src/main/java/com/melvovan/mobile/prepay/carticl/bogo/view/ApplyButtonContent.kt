/*
 * Fills a button row with the apply label, in one of three forms: while filters load, the label
 * followed by an animated leaf icon in parentheses; when any filter is selected, the label
 * followed by the product total count in parentheses; otherwise the plain label. In the first two
 * forms, the label's measured width is compared with the width the layout allows. If it does not
 * fit, a reduced font size is written into the caller's applyMinSize state. The reduction only
 * happens while that state still equals the style's font size, so later layout passes do not
 * shrink it again.
 */
package com.melvovan.mobile.prepay.carticl.bogo.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.animation.FlipAnimation
import com.melvovan.android.compose.ui.button.measureTextWidth
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.mobile.prepay.R

@Composable
internal fun RowScope.ApplyButtonContent(
    textStyle: TextStyle,
    isFiltersLoading: Boolean,
    selectedFilters: SnapshotStateList<Any>,
    productTotalCount: Int,
    applyMinSize: MutableState<TextUnit>
) {
    val textApply = stringResource(id = R.string.ids_btn_apply)
    // Measured once with the full style and shared by both onTextLayout callbacks below as the
    // label's natural width.
    val textApplyWidth = measureTextWidth(text = textApply, style = textStyle)
    if (isFiltersLoading) {
        Text(
            text = textApply,
            modifier = Modifier.weight(1f, false),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            // Shrink the font once when the label doesn't fit, but never below 80%
            onTextLayout = { textLayoutResult ->
                val maxWidth = textLayoutResult.layoutInput.constraints.maxWidth
                if (textApplyWidth > maxWidth && textStyle.fontSize == applyMinSize.value) {
                    // The scale is the available width minus a 10 margin, divided by the natural
                    // width, clamped to at least 0.8. For example, with 16sp text and width 200:
                    // maxWidth 190 gives 180/200 = 0.9, or 14.4sp; maxWidth 100 gives 0.45,
                    // clamped to 12.8sp.
                    applyMinSize.value =
                        textStyle.fontSize * maxOf(
                            (maxWidth - 10).toFloat() / textApplyWidth,
                            0.8f
                        )
                }
            }
        )
        Text(
            text = " ("
        )
        // FlipAnimation supplies the modifier, so the 24dp size is added on top of its animation.
        FlipAnimation { modifier ->
            Image(
                painter = painterResource(id = R.drawable.ic_compose_module_leaf),
                contentDescription = "",
                colorFilter = ColorFilter.tint(Color.White),
                modifier = modifier.size(24.dp),
            )
        }
        Text(
            text = ")"
        )
    } else if (selectedFilters.isNotEmpty()) {
        Text(
            text = textApply,
            modifier = Modifier
                .weight(1f, false)
                .melvovanId(id = "apply_text"),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            // Shrink the font once when the label doesn't fit, but never below 80%
            onTextLayout = { textLayoutResult ->
                val maxWidth = textLayoutResult.layoutInput.constraints.maxWidth
                if (textApplyWidth > maxWidth && textStyle.fontSize == applyMinSize.value) {
                    applyMinSize.value =
                        textStyle.fontSize * maxOf(
                            (maxWidth - 10).toFloat() / textApplyWidth,
                            0.8f
                        )
                }
            }
        )
        // The count is a separate Text with no weight, so only the label is ellipsized when space
        // runs short.
        Text(
            text = " ($productTotalCount)",
            modifier = Modifier.melvovanId(id = "apply_filter_count")
        )
    } else {
        // Has no width check, so applyMinSize is never changed when no filter is selected.
        Text(
            text = stringResource(id = R.string.ids_btn_apply),
            modifier = Modifier.melvovanId(id = "apply_text"),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
