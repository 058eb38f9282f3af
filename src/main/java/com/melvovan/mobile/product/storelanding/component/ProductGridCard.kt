/*
 * Lays out a product as a vertical grid card, with image, title, rating and price stacked in a
 * column, and provides a loading skeleton with the same rows. Both methods implement IProductCard
 * and use the same top padding (8dp, 8dp, 12dp), so the skeleton takes roughly the shape of the
 * loaded card. The class is open, so subclasses may override either method.
 */
package com.melvovan.mobile.product.storelanding.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import com.melvovan.android.compose.ui.product.Price
import com.melvovan.android.compose.ui.product.ProductTitle
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.mobile.product.plplanding.models.Product

@Deprecated("use com.melvovan.mobile.product.components.compose.ProductCardMapper directly")
open class ProductGridCard : IProductCard {

    @Composable
    override fun ProductCard(modifier: Modifier, product: Product) {
        // The caller's modifier applies only to the outer column; each child builds a fresh
        // Modifier, so caller sizing does not pass to the image or text.
        Column(
            modifier = modifier,
        ) {
            ProductImage(
                product = product,
                modifier = Modifier.fillMaxWidth(),
                size = ImageSize.Large,
            )
            ProductTitle(
                product = product,
                modifier = Modifier.padding(top = 8.dp),
            )
            ProductRatingBar(
                product = product,
                modifier = Modifier.padding(top = 8.dp),
            )
            // The price row alone fills the width and has a wider 12dp gap, which the skeleton's
            // Price row copies.
            ProductPrice(
                product = product,
                modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
            )
        }
    }

    /**
     * Reads no product data; each placeholder gets ICLState.LOADING instead.
     */
    @Composable
    override fun ProductCardSkeleton(modifier: Modifier) {
        Column(
            modifier = modifier,
        ) {
            // The loaded card makes the image itself fill the width, but here a full-width Box
            // centers the placeholder at its own size.
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                ICLImage(
                    Modifier,
                    "",
                    ImageSize.Large,
                    ICLState.LOADING,
                )
            }
            ProductTitle(
                Modifier.padding(top = 8.dp),
                ICLState.LOADING,
                "",
            )
            ICLRatingBar(
                Modifier.padding(top = 8.dp),
                ICLState.LOADING,
                "",
                scale = ButtonScale.SMALL,
            )
            Price(
                Modifier.fillMaxWidth().padding(top = 12.dp),
                ICLState.LOADING,
            )
        }
    }
}
