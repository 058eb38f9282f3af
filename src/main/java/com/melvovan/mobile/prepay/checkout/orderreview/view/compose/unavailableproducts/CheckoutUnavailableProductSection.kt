/*
 * Renders the checkout section for unavailable line items: a counted title with a tutorial tip,
 * then a tappable horizontal strip with one thumbnail per product. Tapping the strip does one of
 * two things. When the config flag is on, it sets the local showDrawer state and opens a drawer
 * listing every line item. Otherwise it dispatches an action to the optional handler.
 * getUnavailableItem builds the title text from the total count.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view.compose.unavailableproducts

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutActionHandler
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutHandler
import com.melvovan.mobile.prepay.checkout.orderreview.domain.toLineItemViewState
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.LineItemsItem
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.CheckoutSectionContainer
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.common.CheckoutPanelTitle
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.common.ProductListItem
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext

@Composable
fun CheckoutUnavailableProductSection(
    actionHandler: CheckoutActionHandler? = null,
    list: List<LineItemsItem>
) {
    // An empty list renders nothing, so no title, strip or drawer appears.
    if (list.isEmpty()) return
    // Null quantities count as zero. For example, quantities 2, null and 3 give a title count of
    // 5.
    val totalCount = list.sumOf { it.quantity ?: 0 }
    // Group line items by product so each product is shown once with its total quantity
    val products = list.groupBy { it.product?.productId }
    // The flag survives recomposition. Only a tap on the strip sets it, and only the drawer's
    // dismiss callback clears it.
    var showDrawer by remember { mutableStateOf(false) }
    if (showDrawer) {
        // The drawer gets the ungrouped items. Items whose view state maps to null are dropped
        // before isLast is set, so with three remaining states only index 2 is marked last.
        CheckoutUnavailableProductDrawer(
            title = totalCount.getUnavailableItem(),
            productList = list.mapNotNull { item -> item.toLineItemViewState() }
                .let { states ->
                    states.mapIndexed { index, state ->
                        state.copy(isLast = index == states.size - 1)
                    }
                },
            handler = actionHandler as CheckoutHandler?,
            onDismissRequest = {
                showDrawer = false
            })
    }

    Column(
        Modifier
            .background(colorResource(R.color.ColorBgWhite))
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // With a null handler, neither the position report nor the tip tap dispatches anything.
        CheckoutPanelTitle(
            totalCount.getUnavailableItem(),
            hasTip = true,
            onPositioned = {
                actionHandler?.dispatch(CheckoutAction.UpdateUnavailableProductsTutorialPosition(it))
            },
            tipClick = {
                actionHandler?.dispatch(CheckoutAction.ShowUnavailableProductsTutorial)
            }
        )
        CheckoutSectionContainer(
            modifier = Modifier.clickable {
                // The config is fetched from the Koin context on every tap, not once per
                // composition.
                if (CheckoutKoinContext.get().get<PrepayConfig>().unavailableItemsEnabled) {
                    showDrawer = true
                } else {
                    actionHandler?.dispatch(CheckoutAction.ShowUnavailableProductsDrawer)
                }
            }.melvovanId("orderreview_panel_unavailable_items")
        ) {
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Items with no product share the null key, so together they form one thumbnail.
                itemsIndexed(products.keys.toList()) { _, id ->
                    val quantity = products[id]?.sumOf { item -> item.quantity ?: 0 }
                    // The image comes from the first item in the group, falling back to an empty
                    // string.
                    val imageUrl = products[id]?.firstOrNull()?.productImageUrl ?: ""
                    ProductListItem(
                        modifier = Modifier,
                        false,
                        imageUrl = imageUrl,
                        quantity = quantity ?: 0,
                    )
                }
            }
        }
    }
}


/**
 * A count of exactly 1 uses its own string. Any other count, including 0, replaces "{0}" in the
 * plural string, so 3 yields the text with "3" substituted.
 */
@Composable
fun Int.getUnavailableItem(): String {
    val string = if (this == 1) {
        LocalContext.current.getString(R.string.ids_lbl_one_unavailable_item)
    } else {
        LocalContext.current.getString(R.string.ids_lbl_count_unavailable_items)
            .replace("{0}", "$this")
    }
    return string
}
