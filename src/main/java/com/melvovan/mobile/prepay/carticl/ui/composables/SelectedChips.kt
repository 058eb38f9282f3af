/*
 * Shows selected values as a horizontally scrolling row of rounded chips, each labelled by the
 * caller's chipName and ending in a close icon that reports removal through onRemove. The
 * composable keeps no list of its own: the caller owns chips and must drop the removed entry so
 * the row recomposes without it. An empty list yields a Spacer instead of the row.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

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
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.mobile.prepay.R

/**
 * Generic over T so any item type can be shown; when no state is passed, rememberLazyListState
 * keeps the scroll position across recompositions at this call site.
 */
@Composable
fun <T> SelectedFilters(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    chips: List<T>,
    contentPadding: PaddingValues = PaddingValues(horizontal = 20.dp),
    horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(8.dp),
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    chipName: (T) -> String,
    onRemove: (Int, T) -> Unit,
) {
    // With no chips the LazyRow is skipped, so its contentPadding and spacing take no room.
    if (chips.isNotEmpty()) {
        LazyRow(
            modifier = modifier.id("ICLSelectableChips"),
            state = state,
            contentPadding = contentPadding,
            horizontalArrangement = horizontalArrangement,
            verticalAlignment = verticalAlignment,
        ) {
            // The index is the chip's position in the current chips list, e.g. tapping close on
            // the second of three chips calls onRemove(1, item). Each chip is clipped to a circle
            // shape with 12 dp start, 8 dp end and 6 dp vertical inner padding.
            itemsIndexed(chips) { index: Int, item: T ->

                Row(
                    modifier = Modifier
                        .clip(CircleShape)
                        .border(
                            1.dp,
                            ICLTokens.colors.boxColorBorderSelectedSuccess,
                            CircleShape
                        )
                        .background(ICLTokens.colors.boxColorBgSuccess, CircleShape)
                        .padding(top = 6.dp, bottom = 6.dp)
                        .padding(start = 12.dp, end = 8.dp)
                        .melvovanId("filter_container"),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {

                    // Label text comes only from chipName, so two items mapping to the same string
                    // look identical.
                    ICLText(
                        text = chipName(item),
                        modifier = Modifier.melvovanId("filter_text"),
                        color = ICLTokens.colors.boxColorTextStrongSuccess,
                        textStyle = ICLTokens.typography.bodyDefaultB,
                    )

                    // Only the 16 dp icon is clickable, because clickable follows size; taps on
                    // the label do nothing.
                    Image(
                        painter = painterResource(id = R.drawable.ic_checkout_chevron_close),
                        contentDescription = "",
                        modifier = Modifier
                            .size(16.dp).clickable { onRemove(index, item) }.melvovanId("filter_close"),
                        colorFilter = ColorFilter.tint(ICLTokens.colors.colorTextEmphasisTrial)
                    )
                }
            }
        }
    } else {
        // The Spacer still gets the caller's modifier, so any size or padding set there is kept
        // while the list is empty.
        Spacer(modifier)
    }
}
