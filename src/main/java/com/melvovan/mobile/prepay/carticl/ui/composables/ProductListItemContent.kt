/*
 * Renders one product card in a lazy row, packaged as an object that can be passed wherever an
 * item-content lambda taking an index is expected. For each index it looks up the product and
 * builds a fixed-width card. The card's minimum height follows a MutableIntState that is shared
 * with the other cards and only ever grows. It then hands the product fields and slot lambdas to
 * CartProductCard. Tapping the card opens product detail using the 1-based position, and the
 * add-to-cart button calls back with the 0-based index and the product.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.product.Price
import com.melvovan.android.compose.ui.singleClickable
import com.melvovan.android.compose.ui.toDp
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.prepay.api.response.Product
import com.melvovan.mobile.prepay.carticl.domain.CartUtils
import com.melvovan.mobile.prepay.carticl.domain.getSavedForLaterItemBundle
import com.melvovan.mobile.prepay.carticl.model.GlobalLoadingState
import com.melvovan.mobile.prepay.compose.common.CartProductCard
import kotlin.math.max

/**
 * The caller owns maxHeight and passes the same state to every card so that they can align, while
 * additionalContent, when given, is drawn inside the card's column.
 */
internal class ProductListItemContent(
    private val items: List<Product>,
    private val context: Context,
    private val eventSource: String,
    private val addToCart: (Int, Product) -> Unit,
    private val maxHeight: MutableIntState,
    private val additionalContent: @Composable (ColumnScope.(Product) -> Unit)?
) : @Composable LazyItemScope.(Int) -> Unit {
    /**
     * The lambda's LazyItemScope receiver arrives here as the scope parameter, which this body
     * never reads.
     */
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // An index outside items throws, so items must match the count the list was given.
        val item = items[index]
        // The derived state is keyed on the product id string, so it is rebuilt when a different
        // product lands at this index.
        val productLoadingState = remember(item.productId.toString()) {
            // A missing map entry or a false value both give false, and readers only recompose
            // when this boolean flips.
            derivedStateOf { GlobalLoadingState.productLoadingStateMap[item.productId.toString()] == true }
        }
        // Reading maxHeight here makes every card recompose when it grows: with cards measuring
        // 200 and 230, each ends up with a minimum height of 230, converted to dp by toDp.
        val cardModifier = Modifier
            .width(144.dp)
            .heightIn(min = maxHeight.intValue.toDp())
            .singleClickable {
                // The 1-based position (index 2 becomes 3) is used both in the bundle and as
                // recommendationAlgoId, and the quantity is fixed at 1.
                CartUtils.goToProductDetail(
                    context,
                    eventSource,
                    getSavedForLaterItemBundle(item, index + 1, eventSource),
                    AddToCartRequestBody.Product(
                        productId = item.productId.toString(),
                        quantity = 1,
                        recommendationAlgoId = (index + 1).toLong(),
                        price = item.discountPrice
                    )
                )
            }
            .onSizeChanged { size ->
                // Keep the tallest card height so all cards in the row line up
                if (size.height != maxHeight.intValue) {
                    // The value never shrinks: with a stored 180, a card of 150 leaves it at 180,
                    // while one of 210 raises it to 210.
                    maxHeight.intValue = max(size.height, maxHeight.intValue)
                }
            }
        // isUnavailable feeds both isUnavailable and isOutOfStock, and null ratings show as zero.
        CartProductCard(
            modifier = cardModifier,
            isUnavailable = item.isUnavailable,
            productName = item.displayName,
            productImage = item.imageUrl,
            listPrice = item.listPrice,
            discountPrice = item.discountPrice,
            isLoading = productLoadingState.value,
            ratingCount = item.ratingCount ?: 0,
            ratingStar = item.rating ?: 0.0,
            percentage = item.percentage,
            discountType = item.discountType,
            isOutOfStock = item.isUnavailable,
            additionalContent = { additionalContent?.invoke(this, item) },
            discountSectionContent = { iclState, text ->
                SavedForLaterDiscountSection(
                    iclState = iclState,
                    text = text
                )
            },
            cartIclContent = { iclState, height, scaleFactor ->
                SavedForLaterAddToCartButton(
                    iclState = iclState,
                    height = height,
                    scaleFactor = scaleFactor
                )
            },
            priceSectionContent = { iclState ->
                val modifier = Modifier
                    .padding(top = 12.dp)
                    .heightIn(min = 24.dp)
                if (!item.isUnavailable) {
                    // The price is shown only for available items, discountDisplayType equal to 2
                    // maps to true, and isCapable receives isOutOfStock.
                    Price(
                        modifier = modifier,
                        iclState = iclState,
                        discountType = item.discountType,
                        discountMessage = item.discountMessage,
                        discountDisplayType = item.discountDisplayType == 2,
                        isInCartDiscount = item.isInCartDiscount,
                        listPrice = item.listPrice,
                        discountPrice = item.discountPrice,
                        percentage = item.percentage,
                        isCapable = item.isOutOfStock
                    )
                }
            },
            onAddToCartClick = remember(addToCart, index, item) {
                { addToCart(index, item) }
            }
        )
    }

}
