/*
 * Turns a content Section into the display model for a product spotlight section. All work happens
 * in the constructor's default parameters: later defaults read `section` and `isDarkMode`, and any
 * field passed explicitly skips its derivation. Each usable card becomes a ProductCardData built
 * from its first product's rating, price and discount fields. The section and card backgrounds
 * follow the `isDarkMode` argument, while the price colour reads `Config.isDarkMode()` instead.
 */
package com.melvovan.mobile.product.plp.compose.views.specialtystore

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.red300
import com.melvovan.android.compose.ui.theme.red500
import com.melvovan.mobile.commons.utils.legacy.parseHtmlColorToAndroidColorInt
import com.melvovan.mobile.content.plp.model.banner.aggregate.Section
import com.melvovan.mobile.product.pdp.compose.component.countFormat

/**
 * Missing margins become 0 dp, so a marginTop of 16 gives 16.dp and a null style gives 0.dp.
 */
data class ProductSpotlightData(
    val section: Section,
    private val isDarkMode: Boolean = false,
    val title: String = section.label ?: "",
    val subtitle: String = section.subtitle ?: "",
    val topMargin: Dp = (section.styles?.marginTop ?: 0).toFloat().dp,
    val bottomMargin: Dp = (section.styles?.marginBottom ?: 0).toFloat().dp,
    val sectionBackground: Color = Color(
        parseHtmlColorToAndroidColorInt(
            if (isDarkMode) section.componentTheme?.dark?.sectionBgColor else section.componentTheme?.light?.sectionBgColor
        )
    ),
    val cards: List<ProductCardData> = section.cards?.mapNotNull { card ->
        card ?: return@mapNotNull null

        // Cards need a named first product and an image to be shown
        if (card.products?.getOrNull(0)?.name.isNullOrBlank() ||
            card.image.isNullOrBlank()
        ) {
            // Null cards and cards failing this check are dropped, so `cards` can be shorter than
            // `section.cards`, and a null `section.cards` gives an empty list.
            return@mapNotNull null
        }

        /**
         * The card name comes from the card title, not the product name. A `ratingCount` of zero
         * or less gives an empty `reviewCount`; a positive count is passed through `countFormat`
         * and wrapped in parentheses.
         */
        ProductCardData(
            image = card.image ?: "",
            name = card.title ?: "",
            score = card.products?.getOrNull(0)?.rating ?: 0.0,
            reviewCount = card.products?.getOrNull(0)?.ratingCount?.takeIf { it > 0 }?.let {
                "(${it.countFormat()})"
            } ?: "",
            description = card.comment ?: "",
            labels = card.labels?.mapNotNull { label ->
                label?.let {
                    LabelData(
                        title = label.title ?: "",
                        icon = label.icon ?: ""
                    )
                }
            } ?: emptyList(),
            price = when {
                card.products?.getOrNull(0) == null -> ""
                // An in-cart discount or `discountDisplayType` 2 shows the list price. Otherwise
                // the discount price is shown, falling back to the list price. For example,
                // discount "9", list "12" and type 1 give price "9".
                card.products?.getOrNull(0)!!.isInCartDiscount == true ->
                    card.products?.getOrNull(0)?.listPrice ?: ""
                card.products?.getOrNull(0)!!.discountDisplayType == 2 ->
                    card.products?.getOrNull(0)?.listPrice ?: ""

                else -> card.products?.getOrNull(0)?.discountPrice
                    ?: card.products?.getOrNull(0)?.listPrice ?: ""
            },
            originalPrice = when {
                // A struck-through original price appears only when a discount price exists,
                // differs from the list price, is not an in-cart discount, and the display type is
                // not 2. The earlier example gives "12".
                card.products?.getOrNull(0)?.discountPrice != null &&
                    card.products?.getOrNull(0)!!.isInCartDiscount != true &&
                    card.products?.getOrNull(0)?.discountPrice != card.products?.getOrNull(0)?.listPrice ->
                    when (card.products?.getOrNull(0)!!.discountDisplayType) {
                        2 -> ""
                        else -> card.products?.getOrNull(0)?.listPrice ?: ""
                    }

                else -> ""
            },
            priceColor = when {
                card.products?.getOrNull(0) == null -> Color.Black
                // The same discount test as `originalPrice`. Display type 2 keeps the neutral text
                // colour; other discounts turn red, using red300 in dark mode and red500 in light
                // mode.
                card.products?.getOrNull(0)?.discountPrice != null &&
                    card.products?.getOrNull(0)!!.isInCartDiscount != true &&
                    card.products?.getOrNull(0)?.discountPrice != card.products?.getOrNull(0)?.listPrice -> when {
                    // This reads the global theme state, not the `isDarkMode` constructor
                    // argument.
                    Config.isDarkMode().value -> when {
                        card.products?.getOrNull(0)!!.discountDisplayType == 2 -> BundleColor.colorsNeutral50
                        else -> red300
                    }

                    else -> when {
                        card.products?.getOrNull(0)!!.discountDisplayType == 2 -> BundleColor.textPrimary
                        else -> red500
                    }
                }

                else -> {
                    when {
                        Config.isDarkMode().value -> BundleColor.colorsNeutral50
                        else -> BundleColor.textPrimary
                    }
                }
            },
            background = Color(
                parseHtmlColorToAndroidColorInt(
                    card?.let {
                        // Every card gets the same section-level card colour from the active theme
                        // branch.
                        if (isDarkMode) {
                            section.componentTheme?.dark?.cardBgColor
                        } else {
                            section.componentTheme?.light?.cardBgColor
                        }
                    }
                )
            ),
        )
    } ?: emptyList()
)
