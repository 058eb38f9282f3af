/*
 * Draws the filter part of a bogo product list header inside a row: a leading icon showing whether
 * filters are applied, the filter label, an optional count of selected filters and a trailing
 * arrow. The label's natural width is measured before layout and compared with the width layout
 * allows it. On overflow, the shared filterMinTextSize state is lowered. The Text here takes its
 * style from the theme, not from that state. invoke must be called from a composable context.
 */
package com.melvovan.mobile.prepay.carticl.bogo.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.button.measureTextWidth
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.mobile.prepay.R

import kotlin.math.max

internal class BogoProductListHeaderFilterContent(
    private val isFiltersApplied: Boolean,
    private val filtersText: String,
    private val textStyle: TextStyle,
    private val selectedFilters : List<Any?>,
    private val filterMinTextSize: MutableState<TextUnit>
) {

    @Composable
    operator fun invoke(
        rowScope: RowScope
    ) {
        // The green tick replaces the brands icon once any filter is applied.
        val painter: Painter = painterResource(
            id = (if (isFiltersApplied) R.drawable.icon_tick_green else R.drawable.icon_brands_icl)
        )
        Icon(
            painter = painter,
            contentDescription = "",
            modifier = Modifier.size(24.dp)
        )
        // This is the label's unconstrained width in pixels under textStyle, which the overflow
        // check compares against the laid-out maximum.
        val autosizeTextWidth: Int = measureTextWidth(
            filtersText,
            textStyle
        )
        // The 50dp cap means most labels overflow quickly, so they end in an ellipsis and trigger
        // the size check below.
        val modifier: Modifier = Modifier
            .widthIn(max = 50.dp)
            .melvovanId("bogo_filters")
        val overflow: TextOverflow = TextOverflow.Ellipsis
        // The remember is keyed on the measured width and the style, so the lambda is rebuilt only
        // when these change. filterMinTextSize is not a key, but the lambda reads its value at
        // call time.
        val onTextLayout: (TextLayoutResult) -> Unit =
            remember(autosizeTextWidth, textStyle) {
                { textLayoutResult: TextLayoutResult ->
                    val maxWidth: Int = textLayoutResult.layoutInput.constraints.maxWidth
                    // Shrinks the text once when it overflows, to no less than 80% of the style's font size
                    if (autosizeTextWidth > maxWidth && textStyle.fontSize == filterMinTextSize.value) {
                        // The equality guard stops repeated layouts from shrinking further,
                        // because the first write makes the state differ from the style's size.
                        // For example, a 16sp style, a measured width of 200px and a maxWidth of
                        // 190px give 180/200 = 0.9, or 14.4sp. A maxWidth of 150px gives 0.7,
                        // which is clamped to 0.8, or 12.8sp.
                        filterMinTextSize.value = textStyle.fontSize * max(
                            (maxWidth - 10).toFloat() / autosizeTextWidth,
                            0.8f
                        )
                    }
                }
            }
        Text(
            text = filtersText,
            modifier = modifier,
            overflow = overflow,
            maxLines = 1,
            onTextLayout = onTextLayout
        )
        // The count is the size of selectedFilters, null entries included, and is shown only while
        // isFiltersApplied is true.
        if (isFiltersApplied) {
            Text(
                text = " (" + selectedFilters.size + ")",
                modifier = Modifier.melvovanId("bogo_filters_count"),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        Icon(
            painter = painterResource(id = R.drawable.icon_arrow_right),
            contentDescription = "",
            modifier = Modifier.size(24.dp)
        )
    }
}
