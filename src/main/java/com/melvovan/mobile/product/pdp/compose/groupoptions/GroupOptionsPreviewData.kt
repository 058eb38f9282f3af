package com.melvovan.mobile.product.pdp.compose.groupoptions

import com.melvovan.mobile.product.pdp.compose.model.pal.PalGroupOption
import com.melvovan.mobile.product.pdp.compose.model.pal.PalGroupOptionItem
import com.melvovan.mobile.product.pdp.compose.model.pal.PalPrice
import com.melvovan.mobile.product.pdp.compose.model.pal.PalPriceInfo
import com.melvovan.mobile.product.pdp.compose.model.pal.PalSecondaryPriceInfo

/** Sample [PalGroupOption]s for Compose previews. */
fun previewGroupOptions(): List<PalGroupOption> = listOf(
    PalGroupOption(
        attributeLabel = "Product Form", attributeValue = "Powder",
        useThumbnail = true,
        items = listOf(
            PalGroupOptionItem(
                attributeValue = "Packet", selected = false,
                productName = "Sample Product, Packet", productId = 3001,
                hasStock = false, available = false,
            ),
            PalGroupOptionItem(
                attributeValue = "Powder", selected = true,
                productName = "Sample Product, Powder", productId = 3002,
                price = PalPrice(primaryPrice = PalPriceInfo(formattedPrice = "$17.53")),
                hasStock = true, available = true,
            ),
        ),
    ),
    PalGroupOption(
        attributeLabel = "Potency", attributeValue = "1000 mg",
        useThumbnail = false,
        items = listOf(
            PalGroupOptionItem(
                attributeValue = "500 mg", selected = false,
                productName = "Sample Product, 500 mg",
                productId = 2001,
                price = PalPrice(primaryPrice = PalPriceInfo(formattedPrice = "$9.99")),
                hasStock = true, available = true,
            ),
            PalGroupOptionItem(
                attributeValue = "1000 mg", selected = true,
                productName = "Sample Product, 1000 mg",
                productId = 2002,
                price = PalPrice(primaryPrice = PalPriceInfo(formattedPrice = "$14.99")),
                hasStock = true, available = true,
            ),
        ),
    ),
    PalGroupOption(
        attributeLabel = "Package Quantity", attributeValue = "240 count",
        useThumbnail = false,
        items = listOf(
            PalGroupOptionItem(
                attributeValue = "120 count", selected = false,
                productName = "Sample Product, 120 count",
                productId = 1001,
                price = PalPrice(
                    primaryPrice = PalPriceInfo(formattedPrice = "$12.99"),
                    secondaryPrice = PalSecondaryPriceInfo(formattedPrice = "$15.99"),
                ),
                hasStock = true, available = true,
            ),
            PalGroupOptionItem(
                attributeValue = "240 count", selected = true,
                productName = "Sample Product, 240 count",
                productId = 1002,
                price = PalPrice(
                    primaryPrice = PalPriceInfo(formattedPrice = "$19.99"),
                    secondaryPrice = PalSecondaryPriceInfo(formattedPrice = "$24.99"),
                ),
                subscriptionPrice = PalPrice(
                    primaryPrice = PalPriceInfo(formattedPrice = "$17.99"),
                    secondaryPrice = PalSecondaryPriceInfo(formattedPrice = "$24.99"),
                ),
                hasStock = true, available = true,
            ),
            PalGroupOptionItem(
                attributeValue = "360 count", selected = false,
                productName = "Sample Product, 360 count",
                productId = 1003,
                price = PalPrice(primaryPrice = PalPriceInfo(formattedPrice = "$35.00")),
                hasStock = false, available = true,
            ),
            PalGroupOptionItem(
                attributeValue = "480 count", selected = false,
                productName = "Sample Product, 480 count",
                productId = 1004,
                hasStock = false, available = false,
            ),
        ),
    ),
)
