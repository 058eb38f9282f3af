/*
 * Draws the sort part of a bogo product list header inside a row: a sort icon, a label naming the
 * price order and a down arrow. The label takes the remaining row width through the row scope's
 * weight. It is measured before layout, and when it overflows, the shared sortMinTextSize state is
 * lowered by the same rule the filter header uses.
 */
package com.melvovan.mobile.prepay.carticl.bogo.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.button.measureTextWidth
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.mobile.prepay.R

import kotlin.math.max

internal class BogoProductListHeaderSortContent(
    private val sortExpression: Int,
    private val textStyle: TextStyle,
    private val sortMinTextSize: MutableState<TextUnit>
) {

    @Composable
    operator fun invoke(
        rowScope: RowScope
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_vector_checkout_sort),
            contentDescription = "",
            modifier = Modifier.size(24.dp)
        )
        val sortText: String
        // Only the value 4 selects low-to-high; every other sortExpression, including unknown
        // values, shows high-to-low.
        if (sortExpression == 4) {
            sortText = stringResource(id = R.string.ids_price_low_to_high)
        } else {
            sortText =
                stringResource(id = R.string.ids_price_high_to_low)
        }
        val autosizeTextWidth: Int = measureTextWidth(
            sortText,
            textStyle
        )
        // weight is available only inside RowScope, hence the with block; it lets the label fill
        // the space left between the two icons.
        val modifier: Modifier = with(rowScope) { Modifier.weight(1f) }
            .melvovanId("bogo_price_sort_option")
        val overflow: TextOverflow = TextOverflow.Ellipsis
        // Unlike the filter header, the state object itself is a remember key here, so passing a
        // different MutableState rebuilds the lambda.
        val onTextLayout: (TextLayoutResult) -> Unit =
            remember(autosizeTextWidth, textStyle, sortMinTextSize) {
                { textLayoutResult: TextLayoutResult ->
                    val maxWidth: Int = textLayoutResult.layoutInput.constraints.maxWidth
                    // Shrinks the text once when it overflows, to no less than 80% of the style's font size
                    if (autosizeTextWidth > maxWidth && textStyle.fontSize == sortMinTextSize.value) {
                        // For example, a 14sp style, a measured width of 120px and a maxWidth of
                        // 110px give 100/120 ≈ 0.83, so the state becomes about 11.7sp. Any ratio
                        // below 0.8 is clamped, giving 11.2sp.
                        sortMinTextSize.value = textStyle.fontSize * max(
                            (maxWidth - 10).toFloat() / autosizeTextWidth,
                            0.8f
                        )
                    }
                }
            }
        Text(
            text = sortText,
            modifier = modifier,
            overflow = overflow,
            maxLines = 1,
            onTextLayout = onTextLayout
        )
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_down),
            contentDescription = "",
            modifier = Modifier.size(24.dp)
        )
    }
}
