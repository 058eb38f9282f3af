/*
 * Draws one cell of a lazy product carousel. It takes the product at the given index, converts it
 * with asProduct, builds its image URL, and hands everything to one of the section's two card
 * composables, chosen by the carousel's productCellStyle. It then overlays the product flags. The
 * height and isVisible state objects come from the caller and are shared by every cell built with
 * them, so cards read one common value and write back through setHeight and setVisible. Each
 * callback reports any exception through HandleExceptionUtils instead of letting it escape.
 */
package com.melvovan.mobile.product.storelanding.section.products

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
import com.melvovan.mobile.product.storelanding.view.FlagLabel

internal class ProductCarouselItemContent(
    private val items: List<StoreLandingProduct>,
    private val productCarousel: StoreLandingProducts,
    private val section: ProductCarouselSection,
    private val context: Context,
    private val addToCart: (Context, Product, String, MutableState<Boolean>, Int) -> Unit,
    private val height: MutableIntState,
    private val isVisible: MutableState<Boolean>
) {
    /**
     * The index is 0-based and is read straight from items, so it must be in range or items[index]
     * throws before any card is built. Positions sent onward are 1-based, so index 0 goes out as
     * position 1. The scope parameter is not read.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val sLProduct = items[index]
        val sl = asProduct(sLProduct)
        // The part number and the primary image index, as text, form the URL that later goes to
        // addToCart as its third argument.
        val url = UrlUtils.convertImageUrl(sl.partNumber, sl.primaryImageIndex.toString())
        // This per-cell loading flag survives recomposition. It is handed to addToCart and its
        // value is read back as isLoading, so whatever addToCart writes here is what the card
        // shows.
        val isAddingToCart = remember {
            mutableStateOf(false)
        }
        // Only the first cell gets a 16dp start inset, so the row begins indented and later cells
        // follow directly after the one before.
        Box(
            modifier = Modifier
                .padding(start = if (index == 0) 16.dp else 0.dp)
        ) {
            val productCellStyle = productCarousel.productCellStyle
            // The style arrives as an Int and is compared with the enum's ordinal. Any other
            // value, including unknown ones, falls through to the legacy card.
            if (productCellStyle == ProductCarouselStyle.New.ordinal) {
                section.SlpNewProductCard(
                    savedProduct = sl,
                    position = index + 1,
                    height = height.intValue,
                    productCarousel = productCarousel,
                    context = context,
                    isVisible = isVisible.value,
                    setVisible = remember {
                        { it: Boolean ->
                            try {
                                // This setter is remembered without keys, so it keeps the
                                // isVisible state object from the first composition for as long as
                                // the cell lives.
                                isVisible.value = it
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("invoke", e, "Product")
                            }
                        }
                    },
                    setHeight = remember {
                        { it: Int ->
                            try {
                                // The height is shared, so one card's report changes the height
                                // that every cell built from the same state reads.
                                height.intValue = it
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("invoke", e, "Product")
                            }
                        }
                    },
                    addToCart = remember(addToCart, context, sl, url, index) {
                        {
                            try {
                                // This callback is rebuilt when addToCart, context, sl, url or
                                // index changes. Its last argument is the 1-based position.
                                addToCart(context, sl, url, isAddingToCart, index + 1)
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("invoke", e, "Product")
                            }
                        }
                    },
                    isLoading = isAddingToCart.value
                )
            } else {
                // This branch gets exactly the same arguments as the new-style branch; only the
                // composable differs. Any change to these callbacks has to be made in both
                // branches.
                section.SlpLegacyProductCard(
                    savedProduct = sl,
                    position = index + 1,
                    height = height.intValue,
                    productCarousel = productCarousel,
                    context = context,
                    isVisible = isVisible.value,
                    setVisible = remember {
                        { it: Boolean ->
                            try {
                                isVisible.value = it
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("invoke", e, "Product")
                            }
                        }
                    },
                    setHeight = remember {
                        { it: Int ->
                            try {
                                height.intValue = it
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("invoke", e, "Product")
                            }
                        }
                    },
                    addToCart = remember(addToCart, context, sl, url, index) {
                        {
                            try {
                                addToCart(context, sl, url, isAddingToCart, index + 1)
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("invoke", e, "Product")
                            }
                        }
                    },
                    isLoading = isAddingToCart.value
                )
            }
            // It is drawn after the card inside the same Box, so the flags sit on top of the card.
            FlagLabel(
                sl.productFlags
            )
        }
    }
}
