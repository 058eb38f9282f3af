package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.melvovan.mobile.product.network.request.FreeShippingGapResponse

/**
 * One in-stock item whose old price is above its new price, so the list renders a single entry
 * carrying both prices.
 */
@Composable
private fun BundleItemsListPreview() {
    BundleItemsList(
        modifier = Modifier, items = listOf(
            ProductFolderItem(
                productCode = "CODE",
                name = "Product 1",
                imageUrl = null,
                stockQuantity = 20,
                quantityMultiplier = 1,
                maxOrderQty = 2,
                isOutOfStock = false,
                oldPrice = "$20.10",
                newPrice = "$15.10",
                priceRatio = "$16.10/100g",
                priceRatioUnit = "$/100g",
            )
        )
    )
}

@Preview
@Composable
private fun FreeShippingBarPreview() {
    // Stacks the case with no gap data over the case with gap data, so both render in one preview.
    Column {
        Box {
            // Each bar remembers its own dismiss state, both starting at true, so the two cases
            // never share it.
            FreeShippingBar(
                isLoggedIn = true,
                freeShippingGap = null,
                dismissState = remember { mutableStateOf(true) })
        }
        Box {
            FreeShippingBar(
                isLoggedIn = true,
                freeShippingGap = FreeShippingGapResponse(50, "$50", 5),
                dismissState = remember { mutableStateOf(true) })

        }
    }
}
