/*
 * Lays out one product as a horizontal list row: a small image on the left, and on the right a
 * column with the title, then the rating bar, then the price. ProductCard fills this row from a
 * Product. ProductCardSkeleton draws the same row with loading-state components in place of data.
 * The class holds no state, so each call depends only on its arguments.
 */
package com.melvovan.mobile.product.storelanding.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.button.ButtonScale
import com.melvovan.android.compose.ui.button.ICLRatingBar
import com.melvovan.android.compose.ui.product.ICLImage
import com.melvovan.android.compose.ui.product.ImageSize
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.mobile.product.plplanding.models.Product

/**
 * Implements IProductCard with a list-row layout and is marked deprecated in favour of
 * ProductCardMapper.
 */
@Deprecated("use com.melvovan.mobile.product.components.compose.ProductCardMapper directly")
class ProductListCard : IProductCard {

    @Composable
    override fun ProductCard(
        modifier: Modifier,
        product: Product
    ) {
        // The caller's modifier goes only on the outer Row; inner children build fresh modifiers,
        // so caller sizing or padding never reaches the image or text.
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            ProductImage(
                product,
                size = ImageSize.Small
            )
            // weight(1f) gives the text column all width left after the image, so the row never
            // grows past its parent; the 12dp start padding spaces it from the image.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ProductTitle(product)
                // The rating sits 8dp under the title, and the price 12dp under the rating,
                // stretched to the full column width.
                ProductRatingBar(product, modifier = Modifier.padding(top = 8.dp))
                ProductPrice(
                    product, modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 12.dp)
                )
            }
        }
    }

    /**
     * Uses the same row, Small image size, weight and paddings as ProductCard, so the placeholder
     * has the same layout.
     */
    @Composable
    override fun ProductCardSkeleton(modifier: Modifier) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.Center
            ) {
                ICLImage(imageUrl = "", size = ImageSize.Small, state = ICLState.LOADING)
            }
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The fully qualified names reach the library composables, which take text and a
                // state instead of a Product.
                com.melvovan.android.compose.ui.product.ProductTitle(
                    modifier = Modifier,
                    text = "",
                    state = ICLState.LOADING
                )
                ICLRatingBar(
                    state = ICLState.LOADING,
                    starCount = "", modifier = Modifier.padding(top = 8.dp),
                    scale = ButtonScale.SMALL
                )
                com.melvovan.android.compose.ui.product.Price(
                    state = ICLState.LOADING,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 12.dp)
                )
            }
        }
    }

}
