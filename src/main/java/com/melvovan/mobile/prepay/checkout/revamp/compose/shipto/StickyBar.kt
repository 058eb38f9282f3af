/*
 * Shows a bar with the ship-to address and the delivery estimate, fading in and out, once the
 * ship-to row of a checkout LazyColumn has scrolled past the top. The ship-to row's position is
 * looked up in itemList. A derived state compares that position with the list's first visible
 * index, so the bar's visibility changes only when the result of that comparison flips, not on
 * every scroll frame. The bar also stays hidden while the order's first address line is blank.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.shipto

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.revamp.compose.OrderListItem
import com.melvovan.mobile.prepay.checkout.revamp.compose.ShipToItem

/**
 * Sticky ship-to summary over the top of the checkout list: once the ship-to section has scrolled
 * out of view, the bar shows where the order goes (address line and delivery estimate).
 * The list's first entry is a placeholder, so list indices are itemList indices plus one.
 */
@Composable
fun StickyBar(
    scrollState: LazyListState,
    orderState: Order,
    itemList: List<OrderListItem>,
    modifier: Modifier = Modifier,
) {
    // This is -1 when itemList holds no ShipToItem, and the derived state below then never shows
    // the bar.
    val shipToIndex = itemList.indexOfFirst { it is ShipToItem }
    // The key is shipToIndex only, so the lambda keeps the scrollState it first captured until the
    // ship-to position changes.
    val showBar by remember(shipToIndex) {
        // Example: with the ShipToItem at itemList index 2, it sits at list index 3 because the
        // placeholder comes first. The bar appears once firstVisibleItemIndex reaches 4, which is
        // when the ship-to row has fully left the top.
        derivedStateOf { shipToIndex != -1 && scrollState.firstVisibleItemIndex > shipToIndex + 1 }
    }
    AnimatedVisibility(
        visible = showBar && orderState.addressLine1.isNotBlank(),
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(ICLTokens.colors.colorBgWhite)
                .padding(horizontal = 20.dp, vertical = 8.dp)
                .melvovanId("ship_to_sticky_bar"),
        ) {
            ICLText(
                text = stringResource(R.string.ids_txt_ship_to_and_delivery),
                color = ICLTokens.colors.colorTextPrimary,
                style = ICLTokens.typography.bodySmall,
            )
            // The address is kept to one line and cut with an ellipsis, so a long address does not
            // make the bar taller.
            ICLText(
                text = orderState.addressLine1,
                color = ICLTokens.colors.colorTextPrimary,
                style = ICLTokens.typography.bodyDefaultB,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // When edd is blank, the delivery estimate line is left out rather than drawn empty.
            if (orderState.edd.isNotBlank()) {
                ICLText(
                    text = orderState.edd,
                    color = ICLTokens.colors.colorTextPrimary,
                    style = ICLTokens.typography.bodySmall,
                )
            }
        }
    }
}
