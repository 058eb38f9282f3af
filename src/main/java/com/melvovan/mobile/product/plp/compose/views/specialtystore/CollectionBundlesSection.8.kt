package com.melvovan.mobile.product.plp.compose.views.specialtystore

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.mobile.content.plp.model.Product

/**
 * Passes the product list and the index straight to the action without changing them.
 */
private fun selectLowerCardPack(
    productPacksSelectAction: (List<Product>, Int) -> Unit,
    collectionModelProducts: List<Product>,
    it: Int
): Unit = productPacksSelectAction(collectionModelProducts, it)

/**
 * Shows a horizontal row with one ProductBundleItem per product. The selected pack, size, colours
 * and click callback are passed to every item unchanged.
 */
@Composable
fun ProductBundles(
    productBundleModifier: Modifier = Modifier,
    primaryColor: Color,
    secondarColor: Color,
    isSelectionHighlighted: Boolean = true,
    products: List<Product>,
    onProductClick: (Product, Int) -> Unit,
    selectedProductSize: Int,
    selectedProductPack: Int,
) {
    // Bundles are only shown when there are at least three products
    if (products.size < 3) {
        return
    }
    // Consumes all leftover scroll and fling so the row does not propagate it to its parents
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
                return available
            }

            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource
            ): Offset {
                return available
            }

            /**
             * The pre-scroll and pre-fling phases keep their default behaviour, so the row scrolls
             * first and only the leftover amount is swallowed afterwards.
             */
            override suspend fun onPreFling(available: Velocity): Velocity {
                return super.onPreFling(available)
            }

            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                return super.onPreScroll(available, source)
            }
        }
    }
    LazyRow(
        modifier = productBundleModifier
            .nestedScroll(nestedScrollConnection)
            .fillMaxWidth()
            .tag("productList"),
        contentPadding = PaddingValues(horizontal = 16.dp),
        content = remember(
            products,
            isSelectionHighlighted,
            selectedProductPack,
            onProductClick,
            selectedProductSize,
            primaryColor,
            secondarColor,
        ) {
            // This lambda is remembered with every captured value as a key. Any new value it
            // captures must also be added to the keys, or the items keep showing the old value.
            fun LazyListScope.() {

                itemsIndexed(products) { index, product ->

                    ProductBundleItem(
                        product = product,
                        isSelectionHighlighted = isSelectionHighlighted,
                        selectedProductPack = selectedProductPack,
                        productPacksSelectAction = onProductClick,
                        selectedProductSize = selectedProductSize,
                        primaryColor = primaryColor,
                        secondarColor = secondarColor
                    )

                }

            }
        }
    )
}
