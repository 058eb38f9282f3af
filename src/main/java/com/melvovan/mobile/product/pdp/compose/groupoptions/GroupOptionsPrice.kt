package com.melvovan.mobile.product.pdp.compose.groupoptions

import com.melvovan.mobile.product.pdp.compose.model.pal.PalGroupOption
import com.melvovan.mobile.product.pdp.viewmodel.BuyingMode

/**
 * When the auto-ship-and-save buying mode is active, each selected item's
 * price is replaced by its subscription price, if it has one. Applied as a
 * pure transform: new lists are returned and the receiver is not modified.
 */
fun List<PalGroupOption>.withActiveModePrice(buyingMode: BuyingMode): List<PalGroupOption> {
    // In any other mode the same list instance is returned, not a copy.
    if (buyingMode != BuyingMode.AUTO_SHIP_AND_SAVE) return this
    return map { option ->
        option.items?.let { items ->
            option.copy(items = items.map { item ->
                val subPrice = item.subscriptionPrice
                // Only the selected item gets the subscription price; unselected items keep their
                // regular price, and an item with no subscription price stays unchanged.
                if (item.selected == true && subPrice != null) item.copy(price = subPrice) else item
            })
        } ?: option
    }
}
