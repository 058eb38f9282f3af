/*
 * Draws one product of a bundle row inside a lazy list: the card for items[index], then a narrow
 * box holding a plus connector when index is below the last index of products. The constructor
 * takes the lists, colors and click callback once, and invoke is then called per index from a
 * LazyItemScope. A click hands the product, productCountBeforeIndex, the index, onProductClick and
 * bundleType to bundleProductClick.
 */
package com.melvovan.mobile.product.plp.compose.views.specialtystore

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.melvovan.mobile.commons.utils.legacy.ImageUtil
import com.melvovan.mobile.content.plp.model.Product

class ProductBundlesItemContent(
    private val items: List<Product>,
    private val showBrandName: Boolean,
    private val productCountBeforeIndex: Int,
    private val onProductClick: (Product, Int) -> Unit,
    private val bundleType: Int,
    private val products: List<Product>,
    private val widgetBGColor: androidx.compose.ui.graphics.Color,
    private val widgetColor: androidx.compose.ui.graphics.Color,
) {
        /**
         * index is read straight from items, so it must be within items' bounds; scope is not used
         * in the body.
         */
        @Composable
        operator fun invoke(scope: LazyItemScope, index: Int) {
            val product = items[index]
                // A missing image URL, name or price becomes an empty string, and name wins over
                // displayName. The click lambda is remembered on its five inputs, so recomposition
                // reuses it until one changes.
                ProductCard(
                    modifier = Modifier.zIndex(0f),
                    imageUrl = ImageUtil.assembleImageURLFromPartNumberAndIndex(product.partNumber, product.primaryImageIndex) ?: "",
                    showBrandName = showBrandName,
                    brandName = product.brandName,
                    productName = product.name ?: product.displayName ?: "",
                    price = product.listPrice ?: "",
                    onClick = remember(product, productCountBeforeIndex, index, onProductClick, bundleType) {
                        { bundleProductClick(product, productCountBeforeIndex, index, onProductClick, bundleType) }
                    }
                )
                // Show a plus sign between product items
                if (index < products.lastIndex) {
                    // zIndex 1 draws the connector above the cards at zIndex 0, and the fixed 12dp
                    // by 120dp box sets the slot between cards.
                    Box(
                        modifier = Modifier
                            .zIndex(1f)
                            .width(12.dp)
                            .height(120.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // Unbounded wrapContentSize lets the connector measure larger than the
                        // 12dp box and spill past it, centered.
                        PlusConnector(modifier = Modifier.wrapContentSize(unbounded = true), widgetBGColor = widgetBGColor, widgetColor = widgetColor)
                    }

                }
        }
}
