/*
 * Draws one entry of the horizontal product lazy row. Each entry is a list of products that the
 * section's ProductColumn lays out, 300dp wide with 24dp top padding. This instance passes the
 * same heightState and addToCart callback to every column it draws.
 */
package com.melvovan.mobile.product.storelanding.section.bestseller

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melvovan.mobile.product.plplanding.models.Product as KProduct

class GridProductItemContent(
    private val items: List<List<KProduct>>,
    private val section: BestSellerSection,
    private val heightState: MutableState<Int>,
    private val bestSellerState: BestSellerState,
    private val addToCart: (Context, KProduct, String?, MutableState<Boolean>, Int) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val list = items[index]
        // Only the first column gets a 16dp start inset. Every column has 16dp at its end, which
        // leaves 16dp between neighbouring columns.
        section.ProductColumn(
            modifier =
            Modifier.padding(
                start = if (index == 0) 16.dp else 0.dp,
                end = 16.dp
            ).padding(top = 24.dp).width(width = 300.dp),
            index = index,
            list = list,
            height = heightState,
            state = bestSellerState,
            onProductClick = addToCart
        )
    }
}
