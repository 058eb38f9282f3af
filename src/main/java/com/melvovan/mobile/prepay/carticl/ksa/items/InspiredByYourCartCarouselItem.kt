/*
 * Draws one card of a product recommendation carousel in a lazy list, picking the product by its
 * index in the list held by the class. The card is a white rounded row with a 64dp image on the
 * left and a 120dp details column on the right. The column holds the name, then a row with the
 * price area and an add-to-cart icon button. The card's click runs a remembered
 * CarouselProductClick, and the button runs a remembered CartAddClick. Both are built from the
 * constructor values plus the product and index, and are rebuilt only when those inputs change.
 */
package com.melvovan.mobile.prepay.carticl.ksa.items

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource

import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.button.v3.ICLButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLIconButton
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.product.ProductImage
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners6
import com.melvovan.mobile.commons.utils.UrlUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.model.RecProduct

/*
 * Item of the Inspired By Your Cart carousel,
 * displaying one recommended product of the list.
 */
class InspiredByYourCartCarouselItem(
    private val items: List<RecProduct>,
    private val location: String,
    private val context: Context,
    private val cartActionHandler: ActionHandler
) {
    /**
     * As an operator invoke, the instance is called like a function, for example item(scope,
     * index), from the lazy list's item content.
     */
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // The index must lie in 0 until items.size; with three items, index 3 makes List.get throw
        // IndexOutOfBoundsException.
        val product = items[index]

        // Background comes before padding, so the 4dp padding sits inside the white rounded shape.
        // That leaves 200 minus 2×4 = 192dp of content, exactly 64dp image + 8dp spacing + 120dp
        // column.
        val carouselItemModifier = Modifier
            .width(200.dp)
            .background(color = ICLTokens.colors.colorBgWhite, shape = RoundedCornerShape(4.dp))
            .padding(4.dp)

        // Keyed remember keeps one click object across recompositions and builds a new one only
        // when location, context, product or index changes. The same object is passed straight to
        // clickable as its onClick.
        val onProductClick = remember(location, context, product, index) {
            CarouselProductClick(location, context, product, index)
        }

        // Clickable is chained after the card's padding, so its touch area and ripple cover the
        // inner 192dp rather than the 4dp rim.
        Row(
            modifier = carouselItemModifier
                .clickable(onClick = onProductClick)
                .melvovanId("carouselProduct"),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {

            // Product image
            ProductImage(
                imageUrl = UrlUtils.convertImageUrl(product.partNumber, product.primaryImageIndex.toString()) ?: "",
                contentDescription = "image",
                modifier = Modifier
                    .size(64.dp)
                    .background(
                        color = ICLTokens.colors.imageColorBgWhite,
                        shape = roundedCorners6
                    )
                    .padding(all = ICLTokens.dimensions.spacingXxs)
                    .melvovanId("product_card_image"),
            )

            // Details container
            val width = remember { mutableIntStateOf(0) }
            // Both size holders start at 0 and are remembered per card, so values written into
            // them survive recomposition. They are handed only to ProductCardPrices.
            val height = remember { mutableIntStateOf(0) }

            // heightIn(32.dp) gives the name a minimum height, and maxLines = 2 with ellipsis caps
            // it. A one-line name still pushes the price row to the same offset as a two-line one.
            Column(
                modifier = Modifier
                    .width(120.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // Product name
                ICLText(
                    text = product.name ?: "",
                    modifier = Modifier.heightIn(32.dp),
                    style = ICLTokens.typography.bodyTiny,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )

                // Product price section
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Bottom
                ) {
                    // Both prices set and different from each other
                    if (!product.listPrice.isNullOrBlank()
                        && !product.discountedPrice.isNullOrBlank()
                        && product.listPrice != product.discountedPrice
                    ) {
                        // Shown only when both prices are non-blank and differ, so both can appear
                        // side by side. It is the only branch that passes the shared width and
                        // height state into ProductCardPrices; the single-price branch below leaves
                        // them out.
                        FlowRow(
                            modifier = Modifier
                                .widthIn(max = 92.dp)
                                .weight(weight = 1f, fill = true)
                                .melvovanId("product_card_price_container"),

                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalArrangement = Arrangement.spacedBy(0.dp)
                        ) {
                            // Each price FlowRow is weighted and capped at 92dp, so the 24dp
                            // button still fits in the 120dp column: 92 + 24 = 116.
                            ProductCardPrices(product, width, height)
                        }
                    } else if (!product.listPrice.isNullOrBlank() || !product.discountedPrice.isNullOrBlank()) {
                        // Reached when exactly one price is non-blank, or when both are equal.
                        // Only the plain ListPriceContent call is made here, with no size state
                        // shared.
                        FlowRow(
                            modifier = Modifier
                                .widthIn(max = 92.dp)
                                .weight(weight = 1f, fill = true)
                                .melvovanId("product_card_price_container"),

                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalArrangement = Arrangement.spacedBy(0.dp)
                        ) {
                            // If both prices are null or blank, for example listPrice null and
                            // discountedPrice "", neither FlowRow is emitted. The row then holds
                            // only the add-to-cart button.
                            ListPriceContent(product)
                        }
                    }

                    // Add to cart button
                    val onCartAddClick = remember(location, cartActionHandler, index, product) {
                        // Keyed like the card click, so a new handler object is made only when
                        // location, handler, index or product changes.
                        CartAddClick(location, cartActionHandler, index, product)
                    }
                    // The 24dp button with 4dp padding on every side leaves a 16dp area for the
                    // icon. With Alignment.Bottom in the row, the button lines up with the bottom
                    // of the price area.
                    ICLIconButton(
                        modifier = Modifier.size(24.dp),
                        res = painterResource(R.drawable.ic_melvovan_add_to_cart),
                        testId = "iCLAddToCartButton",
                        contentPadding = PaddingValues(all = 4.dp),
                        colors = ICLButtonColors.filledAtcColors,
                        onClick = onCartAddClick,
                    )
                }
            }

        }

    }
}
