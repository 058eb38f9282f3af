/*
 * Renders one product carousel cell: it casts the item at the given index to a
 * StoreLandingProduct, converts it to a Product, builds its image URL and draws the new or legacy
 * card with a FlagLabel. Height and visibility live in constructor-held states, so every cell
 * rendered by the same instance reads and writes the same values. The callbacks handed to the card
 * catch exceptions from state writes and from addToCart, and report them through
 * HandleExceptionUtils rather than throwing.
 */
package com.melvovan.mobile.product.plp.compose.views.specialtystore

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.UrlUtils
import com.melvovan.mobile.product.plplanding.models.Product
import com.melvovan.mobile.product.storelanding.data.ProductCarouselStyle
import com.melvovan.mobile.product.storelanding.data.StoreLandingProduct
import com.melvovan.mobile.product.storelanding.data.StoreLandingProducts
import com.melvovan.mobile.product.storelanding.data.asProduct

/**
 * `itemsIndexed` content renderer for product carousels.
 */
class ProductCarouselItemContent(
    private val items: List<Any?>,
    private val productCarousel: StoreLandingProducts,
    private val context: Context,
    private val addToCart: (Context, Product, String, MutableState<Boolean>, Int) -> Unit,
    private val heightState: MutableIntState,
    private val isVisibleState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // The cast sits outside any try, so every index this is called with must hold a
        // StoreLandingProduct.
        val product = items[index] as StoreLandingProduct
        val productModel = product.asProduct()
        // Computed once per composition and captured by onAddToCartClicked, so the cart call gets
        // the same URL the cell was built with.
        val imageUrl = UrlUtils.convertImageUrl(
            productModel.partNumber,
            productModel.primaryImageIndex.toString()
        )
        // Per-item state handed to addToCart; its value is passed on to the card.
        val addToCartState = remember { mutableStateOf(false) }
        // One-based position for the card, e.g. index 0 gives 1; addToCart receives the same value
        // as index + 1.
        val finalIndex = index + 1
        // Only the first cell gets a 16dp start inset, which gives the whole row its leading
        // margin.
        val modifier = Modifier.padding(
            start = if (index == 0) 16.dp else 0.dp,
        )
        Box(modifier = modifier) {
            val onCarouselVisible = { visible: Boolean ->
                try {
                    isVisibleState.value = visible
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke", e, "Product")
                }
            }
            // A write here changes the shared heightState, so every cell that read
            // heightState.intValue during composition recomposes with the new height.
            val setCarouselHeight = { height: Int ->
                try {
                    heightState.intValue = height
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke", e, "Product")
                }
            }
            val onAddToCartClicked = {
                try {
                    addToCart(context, productModel, imageUrl, addToCartState, index + 1)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke", e, "Product")
                }
            }
            // Any other style value, including an unknown one, falls through to the legacy card.
            if (productCarousel.productCellStyle == ProductCarouselStyle.New.ordinal) {
                SlpNewProductCard(
                    productModel,
                    finalIndex,
                    heightState.intValue,
                    productCarousel,
                    context,
                    isVisibleState.value,
                    onCarouselVisible,
                    setCarouselHeight,
                    onAddToCartClicked,
                    addToCartState.value,
                )
            } else {
                SlpLegacyProductCard(
                    productModel,
                    finalIndex,
                    heightState.intValue,
                    productCarousel,
                    context,
                    isVisibleState.value,
                    onCarouselVisible,
                    setCarouselHeight,
                    onAddToCartClicked,
                    addToCartState.value,
                )
            }
            // Declared after the card inside the Box, so it is drawn on top of it.
            FlagLabel(productModel.productFlags)
        }
    }
}
