/*
 * Draws one row of a lazy picker list. It takes the item at the given index, turns it into text
 * with the caller's formatter, and shows it as a single-line, clickable, rounded row. The row's
 * background and text style show whether its index matches the shared selected index. The
 * selection lives in the caller's MutableIntState, which this row only reads. Reading intValue
 * during composition recomposes the row when the selection changes, and clicks go out through
 * itemClick so the caller can update the state.
 */
package com.melvovan.android.compose.ui.modal

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners8

@Composable
private fun <T> LazyItemScope.ItemContent(
    index: Int,
    items: List<T>,
    itemClick: ((Int, T) -> Unit)?,
    itemContent: (T) -> String,
    selectedIndex: MutableIntState,
) {
    // The index must lie within items; an out-of-range value throws.
    val item = items[index]

    val shape = roundedCorners8
    val background =
        if (selectedIndex.intValue == index) {
            ICLTokens.colors.selectionColorBgHoverDropdownOptionSelected
        } else {
            ICLTokens.colors.colorBgWhite
        }
    // Padding comes before clip and background, so the 20dp margin stays outside the highlighted
    // rounded shape, and the row is fixed at 48dp tall.
    val itemModifier =
        Modifier
            .padding(horizontal = 20.dp)
            .clip(shape)
            .background(color = background, shape = shape)
            .fillMaxWidth()
            .height(48.dp)
    // The click area is the clipped 48dp shape, and the inner 16dp padding insets the text.
    // wrapContentHeight centres the single text line vertically. When itemClick is null the row
    // still takes clicks but does nothing with them.
    val clickableModifier =
        itemModifier
            .clickable(
                onClick = { itemClick?.invoke(index, item) },
            )
            .padding(horizontal = 16.dp)
            .wrapContentHeight()
            .id("PickerItem")
    val value = itemContent(item)

    Text(
        text = value,
        color = ICLTokens.colors.colorTextPrimary,
        style =
            if (selectedIndex.intValue == index) {
                ICLTokens.typography.bodyDefaultB
            } else {
                ICLTokens.typography.bodyDefault
            },
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        modifier = clickableModifier,
        textAlign = null,
    )
}
