/*
 * Draws one product card of a lazy row and wires its two taps. A click on the card sends
 * ProductClickAction, and the card's own onClick sends AddToCartAction. Every card built from one
 * ProductItem shares one height state. Each card reports its measured size to MaxHeightUpdater and
 * uses that height as its minimum, so shorter cards grow to match the tallest card measured so
 * far.
 */
package com.melvovan.mobile.product.explore.compose.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.product.ImageSize
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.toDp
import com.melvovan.mobile.content.plp.model.Product
import com.melvovan.mobile.product.components.compose.ProductVerticalCard
import com.melvovan.mobile.product.explore.compose.actions.ActionHandler

class ProductItem(
    private val items: List<Any?>, private val handler: ActionHandler?, private val height: MutableIntState,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Throws if the entry at this index is not a Product.
        val p = items[index] as Product
        // Remembered without keys, so each item keeps one updater across recompositions.
        val onSizeChanged = remember {
            MaxHeightUpdater(
                height
            )
        }
        // onSizeChanged reports pixels, and toDp converts them before they are used as the minimum
        // height. Because the shared value only grows, cards never shrink back.
        p.ProductVerticalCard(
            modifier = Modifier
                .onSizeChanged(onSizeChanged)
                .heightIn(min = height.intValue.toDp())
                .background(iclColors.primaryContainer)
                .padding(8.dp)
                .width(144.dp)

                .clickable(onClick = remember(handler, p, index) {
                    ProductClickAction(handler,p,index)
                }),
            state = ICLState.DEFAULT,
            imageSize = ImageSize.Middle,
            onClick = remember(handler, p, index) {
                AddToCartAction(handler,p,index)
            })
    }
}
