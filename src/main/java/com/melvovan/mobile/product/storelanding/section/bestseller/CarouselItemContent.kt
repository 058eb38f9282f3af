/*
 * Renders one best-seller carousel cell. It looks up the product by index, picks the new or legacy
 * vertical card from the state's cell style, wires height, click and add-to-cart callbacks into
 * it, and overlays the product's flag label. The height callback writes into one MutableState
 * shared by every cell this instance renders, so all cards read a common height, while each cell
 * keeps its own adding-to-cart flag.
 */
package com.melvovan.mobile.product.storelanding.section.bestseller

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.UrlUtils
import com.melvovan.mobile.product.plplanding.models.Product
import com.melvovan.mobile.product.storelanding.data.ProductCarouselStyle
import com.melvovan.mobile.product.storelanding.view.FlagLabel

/**
 * heightState is owned by the caller and shared across cells; addToCart is given the cell's own
 * isAddingToCart state and a one-based position.
 */
internal class CarouselItemContent(
    private val items: List<Product>,
    private val bestSellerState: BestSellerState,
    private val heightState: MutableState<Int>,
    private val section: BestSellerSection,
    private val context: Context,
    private val addToCart: (Context, Product, String?, MutableState<Boolean>, Int) -> Unit,
) {

    @Composable
    fun LazyItemScope.Item(index: Int) {
        // An out-of-range index throws here, outside the try blocks below.
        val product = items[index]
        Box(
            modifier = Modifier.padding(
                start = if (index == 0) {
                    16.dp
                } else {
                    0.dp
                },
            ),
            contentAlignment = Alignment.TopStart,
        ) {
            val imageUrl = UrlUtils.convertImageUrl(product.partNumber, product.primaryImageIndex.toString())
            // Remembered per cell, so the busy flag survives recomposition but is lost if the cell
            // leaves composition.
            val isAddingToCart = remember {
                mutableStateOf(false)
            }
            // Any style other than New's ordinal, including unknown values, falls back to the
            // legacy card.
            when (bestSellerState.productCellStyle) {
                ProductCarouselStyle.New.ordinal ->
                    NewProductVerticalCard(product,
                        heightState.value,
                        remember(heightState) {
                            { height: Int ->
                                try {
                                    // Exceptions while writing the shared height are reported
                                    // instead of propagated out of the callback.
                                    heightState.value = height
                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException("invoke", e, "Product")
                                }
                            }
                        },
                        section.productCardOnClick(product, context, index + 1, bestSellerState),
                        remember(addToCart, context, product, imageUrl, index) {
                            {
                                try {
                                    // Positions are one-based: index 0 is reported as 1, matching
                                    // the value passed to productCardOnClick.
                                    addToCart(context, product, imageUrl, isAddingToCart, index + 1)
                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException("invoke", e, "Product")
                                }
                            }
                        },
                        isAddingToCart.value,
                    )
                else -> LegacyProductVerticalCard(product,
                    heightState.value,
                    remember(heightState) {
                        { height: Int ->
                            try {
                                heightState.value = height
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("invoke", e, "Product")
                            }
                        }
                    },
                    section.productCardOnClick(product, context, index + 1, bestSellerState),
                    remember(addToCart, context, product, imageUrl, index) {
                        {
                            try {
                                addToCart(context, product, imageUrl, isAddingToCart, index + 1)
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("invoke", e, "Product")
                            }
                        }
                    },
                    isAddingToCart.value,
                )
            }
            // Drawn after the card in the same Box, so the flag label sits on top at the top-start
            // corner.
            FlagLabel(product.productFlags)
        }
    }
}
