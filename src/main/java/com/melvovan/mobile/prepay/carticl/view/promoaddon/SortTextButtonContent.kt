/*
 * Lays out a sort button's row: a sort icon, a single-line label that takes the remaining width,
 * and a direction arrow chosen by the sort type. While the label is laid out, a font size is
 * computed from the given text width and the width actually available. That size is written into
 * the MutableState passed in, so composables reading that state can adopt it.
 */
package com.melvovan.mobile.prepay.carticl.view.promoaddon

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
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

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.domain.PromoAddOnViewModel

import kotlin.math.max

internal class SortTextButtonContent(
    private val text: String,
    private val textWidth: Int,
    private val textStyle: TextStyle,
    private val sortType: PromoAddOnViewModel.SortType,
    private val autoSizeMinTextSize: MutableState<TextUnit>
) {
    @Composable
    operator fun RowScope.invoke() {
        // The 1f weight lets the label fill whatever space the two fixed 24dp icons leave, and
        // that space becomes the maxWidth constraint read below.
        val textModifier =
            Modifier.weight(1f)
        Icon(
            painter = painterResource(id = R.drawable.ic_vector_checkout_sort),
            contentDescription = "",
            modifier = Modifier.size(24.dp)
        )
        Text(
            text = text,
            modifier = textModifier,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            onTextLayout = {
                try {
                    // Shrink the font when the text is wider than the available space, down to 70% of the style's size
                    val maxWidth = it.layoutInput.constraints.maxWidth
                    // Example: with textWidth 200 and maxWidth 150, (150-10)/200 = 0.7, so a 16sp
                    // style becomes 11.2sp; with maxWidth 100 the ratio 0.45 is raised to the 0.7
                    // floor.
                    val newSize =
                        if (textWidth > maxWidth) {
                            textStyle.fontSize * max(
                                (maxWidth.toFloat() - 10) / textWidth,
                                0.7f
                            )
                        } else {
                            textStyle.fontSize
                        }
                    autoSizeMinTextSize.value = newSize
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke\$lambda\$1\$lambda\$0", e, "Checkout")
                }
            }
        )
        // Only PriceLowToHigh gets the down arrow; every other sort type shows the up icon.
        val icon = if (sortType == PromoAddOnViewModel.SortType.PriceLowToHigh) {
            painterResource(id = R.drawable.ic_arrow_down)
        } else {
            painterResource(id = R.drawable.icon_sort_up)
        }
        Icon(
            painter = icon,
            contentDescription = "",
            modifier = Modifier.size(24.dp)
        )
    }
}
