/*
 * Renders one product as a vertical staggered-grid card by overriding ProductGridCard's
 * ProductCard, stacking image, title, rating and price at the start edge.
 */
package com.melvovan.mobile.product.storelanding.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.product.ImageSize
import com.melvovan.mobile.product.plplanding.models.Product

class StaggeredProductGridCard : ProductGridCard() {
    @Composable
    override fun ProductCard(modifier: Modifier, product: Product) {
        Column(
            modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Gaps between rows come only from each later row's top padding: 8 dp, 8 dp, then 12
            // dp.
            ProductImage(product, Modifier.fillMaxWidth(), ImageSize.Large)
            ProductTitle(product, Modifier.padding(top = 8.dp))
            // The trailing lambda is empty, so this card supplies nothing for it.
            ProductRatingBar(product, Modifier.padding(top = 8.dp)) {}
            ProductPrice(product, Modifier.fillMaxWidth().padding(top = 12.dp))
        }
    }
}
