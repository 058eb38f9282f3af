/*
 * Shows a horizontally scrolling row of pill-shaped chips, one per item in a caller-supplied list,
 * each with a label and a close icon. The caller turns each item into text through chipName and is
 * handed the item and its position through onRemove when the icon is tapped. The composable never
 * changes the list itself, so a removal shows only once the caller passes a new list. An empty
 * list produces a Spacer in place of the row.
 */
package com.melvovan.mobile.prepay.carticl.bogo.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R

/**
 * The state is created in this composable's scope by default, so the scroll position survives
 * recomposition; callers can pass their own to read or drive scrolling.
 */
@Composable
fun <T> SelectedFilters(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    chips: List<T>,
    contentPadding: PaddingValues = PaddingValues(horizontal = 20.dp),
    horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(8.dp),
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    chipName: (chip: T) -> String,
    onRemove: (index: Int, chip: T) -> Unit,
) {
    // When the list empties, the row leaves composition, but a state created here or passed in is
    // kept.
    if (chips.isNotEmpty()) {
        // contentPadding insets the first and last chips inside the scroll area, so chips can
        // still scroll under the 20dp edges.
        LazyRow(
            modifier = modifier.id("ICLSelectableChips"),
            state = state,
            contentPadding = contentPadding,
            horizontalArrangement = horizontalArrangement,
            verticalAlignment = verticalAlignment,
        ) {
            // Items have no keys and are tracked by position, so the index given to onRemove is
            // the chip's place in the current list. For example, removing index 1 from [A, B, C]
            // leaves [A, C], and C then sits at index 1.
            itemsIndexed(chips) { index, chip ->
                Row(
                    modifier = Modifier
                        .clip(CircleShape)
                        .border(
                            1.dp,
                            ICLTokens.colors.boxColorBorderSelectedSuccess,
                            CircleShape
                        )
                        .background(
                            ICLTokens.colors.boxColorBgSuccess,
                            CircleShape
                        )
                        .padding(vertical = 6.dp)
                        .padding(start = 12.dp, end = 8.dp).melvovanId("filter_container"),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    ICLText(
                        text = chipName(chip),
                        style = ICLTokens.typography.bodyDefaultB,
                        color = ICLTokens.colors.boxColorTextStrongSuccess,
                        modifier = Modifier.melvovanId("filter_text")
                    )
                    // Only this 16dp icon takes taps; tapping the label or the rest of the pill
                    // does nothing.
                    Image(
                        modifier = Modifier
                            .size(16.dp)
                            .clickable { onRemove(index, chip) }.melvovanId("filter_close"),
                        painter = painterResource(id = R.drawable.ic_checkout_chevron_close),
                        contentDescription = "",
                        colorFilter = ColorFilter.tint(
                            ICLTokens.colors.colorTextEmphasisTrial
                        )
                    )
                }
            }
        }
    } else {
        // The caller's modifier still goes to the Spacer, so any size or padding it sets holds in
        // the empty case.
        Spacer(modifier = modifier)
    }

}
