package com.melvovan.mobile.product.pdp.compose.groupoptions

import com.melvovan.mobile.product.pdp.compose.model.pal.PalGroupOption
import com.melvovan.mobile.product.pdp.compose.model.pal.PalGroupOptionItem
import com.melvovan.mobile.product.pdp.compose.model.pal.PalPrice
import com.melvovan.mobile.product.pdp.compose.model.pal.PalPriceInfo
import com.melvovan.mobile.product.pdp.compose.model.pal.PalSecondaryPriceInfo

/** Sample [PalGroupOption]s for Compose previews. */
fun previewGroupOptions(): List<PalGroupOption> = listOf(
    PalGroupOption(
        caption = "Product Form", selectedId = "Powder",
        hasVisualSelector = true,
        items = listOf(
            PalGroupOptionItem(
                label = "Packet", selected = false,
                imageUrl = "Sample Product, Packet", linkedItemId = 3001,
                inStock = false, available = false,
            ),
            PalGroupOptionItem(
                label = "Powder", selected = true,
                imageUrl = "Sample Product, Powder", linkedItemId = 3002,
                price = PalPrice(activePrice = PalPriceInfo(formatted = "$17.53")),
                inStock = true, available = true,
            ),
        ),
    ),
    PalGroupOption(
        caption = "Potency", selectedId = "1000 mg",
        hasVisualSelector = false,
        items = listOf(
            PalGroupOptionItem(
                label = "500 mg", selected = false,
                imageUrl = "Sample Product, 500 mg",
                linkedItemId = 2001,
                price = PalPrice(activePrice = PalPriceInfo(formatted = "$9.99")),
                inStock = true, available = true,
            ),
            PalGroupOptionItem(
                label = "1000 mg", selected = true,
                imageUrl = "Sample Product, 1000 mg",
                linkedItemId = 2002,
                price = PalPrice(activePrice = PalPriceInfo(formatted = "$14.99")),
                inStock = true, available = true,
            ),
        ),
    ),
    PalGroupOption(
        caption = "Package Quantity", selectedId = "240 count",
        hasVisualSelector = false,
        items = listOf(
            PalGroupOptionItem(
                label = "120 count", selected = false,
                imageUrl = "Sample Product, 120 count",
                linkedItemId = 1001,
                price = PalPrice(
                    activePrice = PalPriceInfo(formatted = "$12.99"),
                    regularPrice = PalSecondaryPriceInfo(formatted = "$15.99"),
                    autoShipEnabled = true,
                ),
                inStock = true, available = true,
            ),
            PalGroupOptionItem(
                label = "240 count", selected = true,
                imageUrl = "Sample Product, 240 count",
                linkedItemId = 1002,
                price = PalPrice(
                    activePrice = PalPriceInfo(formatted = "$19.99"),
                    regularPrice = PalSecondaryPriceInfo(formatted = "$24.99"),
                ),
                subscriptionPrice = PalPrice(
                    activePrice = PalPriceInfo(formatted = "$17.99"),
                    regularPrice = PalSecondaryPriceInfo(formatted = "$24.99"),
                ),
                inStock = true, available = true,
            ),
            PalGroupOptionItem(
                label = "360 count", selected = false,
                imageUrl = "Sample Product, 360 count",
                linkedItemId = 1003,
                price = PalPrice(activePrice = PalPriceInfo(formatted = "$35.00")),
                inStock = false, available = true,
            ),
            PalGroupOptionItem(
                label = "480 count", selected = false,
                imageUrl = "Sample Product, 480 count",
                linkedItemId = 1004,
                inStock = false, available = false,
            ),
        ),
    ),
)
