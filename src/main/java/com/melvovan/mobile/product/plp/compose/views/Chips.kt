/*
 * Draws a horizontally scrolling row of round, outlined chips, one for each item in a generic
 * list. The caller supplies how each item turns into a label and what happens when a chip is
 * tapped, and the tapped item is passed back unchanged. The row's scroll state is not created here
 * but is read from Cache.scrollState, so its position is held outside this composable.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.product.plp.compose.transactions.Cache

/**
 * Visual Category for PLP view
 *
 * @param modifier [Modifier]
 * @param spacing spacing between category item
 * @param contentPadding padding around the chip list
 * @param chips list of item
 * @param chipName get chip name from generic item
 * @param onItemClickAction click action
 */
@Composable
internal fun <T> VisualCategoryChips(
    modifier: Modifier = Modifier,
    spacing: Dp = 8.dp,
    contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp),
    chips: List<T>,
    chipName: ((item: T) -> String)? = null,
    onItemClickAction: ((item: T) -> Unit)? = null,
) {
    // Because Cache.scrollState is shared, any other code using that state sees and moves this
    // row's position. Spacing goes only between chips, while contentPadding adds space before the
    // first chip and after the last.
    LazyRow(
        modifier = modifier.tag("chipList"),
        state = Cache.scrollState,
        contentPadding = contentPadding,
        horizontalArrangement = Arrangement.spacedBy(spacing),
    ) {
        // Chips follow list order, and an empty list draws an empty row. No key is given, so items
        // are keyed by their position.
        items(chips) { item ->
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .border(BorderStroke(1.dp, ICLTokens.colors.common.border), CircleShape)
                    .clip(CircleShape)
                    .clickable {
                        // When onItemClickAction is null, the chip still takes taps but does
                        // nothing with them.
                        onItemClickAction?.invoke(item)
                    },
            ) {
                // When chipName is null the label is empty, so each chip shows as a blank outlined
                // pill sized by its 20dp horizontal and 8dp vertical padding.
                ICLText(
                    text = chipName?.invoke(item).orEmpty(),
                    modifier = Modifier.padding(
                        horizontal = 20.dp,
                        vertical = 8.dp,
                    ),
                    style = ICLTokens.typography.body.small,
                    color = ICLTokens.colors.common.textPrimary,
                )
            }
        }
    }
}
