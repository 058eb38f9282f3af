/*
 * Draws one selectable chip of a lazy row as a rounded, clickable box that holds the chip's name.
 * All chips built from one instance share selectIndex. A click writes its own index there, and
 * every chip that reads it recomposes, so the tapped chip turns bold and primary. The item then
 * goes to onItemClickAction, and any exception is reported instead of thrown.
 */
package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.view.baseview

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.cornerHalf
import com.melvovan.android.compose.ui.theme.iclColors

class ChipsItem(
    private val items: List<Any?>,
    private val horizontalGap: Dp,
    private val onItemClickAction: (item: Any?) -> Unit,
    private val selectIndex: MutableIntState,
    private val paddingValues: PaddingValues,
    private val chipName: (Any?) -> String,
    private val textSize: TextUnit,
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Indexing is unguarded, so index must lie within items.
        val item = items[index]
        // Content that falls back to LocalContentColor draws transparent; the text style and
        // ripple below set their colors explicitly.
        CompositionLocalProvider(LocalContentColor provides Color.Transparent) {
            // Only the first chip gets a leading gap, and every chip gets a trailing one. With
            // horizontalGap = 8.dp, the row starts 8 dp in and each pair of neighbors is 8 dp
            // apart. Clipping before clickable keeps the ripple inside the rounded shape.
            val itemModifier = Modifier
                .padding(start = if (index == 0) horizontalGap else 0.dp, end = horizontalGap)
                .clip(RoundedCornerShape(cornerHalf))

            // Rebuilt only when index, the callback or the item changes; the selectIndex state
            // object is captured directly, so it is not a key.
            val itemClick: () -> Unit = remember(index, onItemClickAction, item) {
                {
                    try {
                        // The selection is written before the callback, so it stays changed even
                        // if onItemClickAction throws.
                        selectIndex.intValue = index
                        onItemClickAction(item)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("invoke", e, "MyAccount")
                    }
                }
            }

            val itemClickModifier = itemModifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = iclColors.primaryBlack),
                onClick = itemClick
            )
            // Reading intValue during composition subscribes this chip to selection changes.
            val isSelected = selectIndex.intValue == index
            val fontWeightLinked = if (isSelected) FontWeight.Bold else FontWeight.Normal
            val colorLinked = if (isSelected) iclColors.primary else iclColors.primaryBlack
            val textStyle = TextStyle(color = colorLinked, fontSize = textSize, fontWeight = fontWeightLinked)

            Box(
                modifier = itemClickModifier
            ) {
                ICLText(
                    text = chipName(item),
                    modifier = Modifier
                        .padding(paddingValues),
                    style = textStyle
                )
            }
        }
    }

}
