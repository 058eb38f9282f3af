/*
 * Renders one selectable chip in a horizontal chip row. It shows the chip's text in bold primary
 * color when the shared selected index equals its own index, and in regular weight primary black
 * otherwise. A tap goes through a remembered ChipItemClickAction, which writes this index into the
 * shared state and then calls the caller's callback. Every chip reads the same MutableIntState, so
 * one tap restyles both the newly selected chip and the one selected before it.
 */
package com.melvovan.mobile.product.home.views.sections.productcarousel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.android.compose.ui.theme.cornerHalf
import com.melvovan.android.compose.ui.theme.iclColors

internal class ChipContent<T>(
    private val index: Int,
    private val horizontalGap: Dp,
    private val onItemClickAction: (data: T) -> Unit,
    private val item: T,
    private val selectIndexState: MutableIntState,
    private val paddingValues: PaddingValues,
    private val chipName: (data: T) -> String,
    private val textSize: TextUnit
) {
    @Composable
    fun invoke() {
        // The interaction source is remembered, so press and ripple state survive recomposition
        // instead of being recreated on each pass.
        val interactionSource = remember { MutableInteractionSource() }
        val indication = ripple(color = iclColors.primaryBlack)
        // The click handler is rebuilt only when the index, callback or item changes; the
        // selection state is captured when it is built.
        val onClick = remember(index,onItemClickAction,item){
            ChipItemClickAction<T>(index,onItemClickAction,item,selectIndexState)
        }
        Box(
            modifier = Modifier
                .padding(
                    start = if (index == 0) horizontalGap else 0.dp,
                    end = horizontalGap
                )
                .clip(RoundedCornerShape(cornerHalf))
                .clickable(
                    interactionSource = interactionSource,
                    indication = indication,
                    onClick = onClick
                )
                .tag("chip", index),
            contentAlignment = Alignment.TopStart
        ) {
            // Reading intValue inside the Box content makes this block recompose when the
            // selection moves to or away from this chip.
            val select = selectIndexState.intValue == index
            ICLText(
                text = chipName(item),
                modifier = Modifier.padding(paddingValues),
                style = TextStyle(
                    color = if (select) iclColors.primary else iclColors.primaryBlack,
                    fontSize = textSize,
                    fontWeight = FontWeight(if (select) 700 else 400)
                )
            )
        }
    }
}
