package com.melvovan.mobile.product.storelanding.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melvovan.mobile.product.plplanding.models.Product

/**
 * A store landing product card layout: the loaded card for one [Product], and the skeleton shown
 * in its place while the products load.
 */
interface IProductCard {

    @Composable
    fun ProductCard(modifier: Modifier, product: Product)

    @Composable
    fun ProductCardSkeleton(modifier: Modifier)
}
