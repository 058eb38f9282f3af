/*
 * Renders one recommendation carousel item as IntermediaryProductVerticalCard and ties it to
 * shared state. A size listener feeds heightState, whose value becomes the card's minimum height.
 * The add-to-cart action updates addingToCartSetState, and the current set is passed back to the
 * card. The click and add-to-cart handlers are remembered, so they are rebuilt only when their
 * keys change.
 */
package com.melvovan.mobile.product.pdp.compose

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.toDp
import com.melvovan.android.compose.ui.product.ProductCardV5Data
import com.melvovan.mobile.product.home.views.sections.productcarousel.IntermediaryProductVerticalCard
import com.melvovan.mobile.product.pdp.viewmodel.IntermediatePageSections

class RecommendationItemContent(
    private val items: List<ProductCardV5Data?>,
    private val compose: IntermediaryPageCompose,
    private val recommendation: IntermediatePageSections,
    private val callBack: () -> Unit,
    private val heightState: MutableIntState,
    private val addingToCartSetState: MutableState<Set<String>>,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        val pid = item?.productId ?: ""
        // Null entries render nothing.
        item ?: return
        // Remembered without keys, so the listener keeps the heightState it was first built with.
        val rh = remember { RecommendationHeightUpdater(heightState) }
        // The stored height is converted to dp and used as the minimum height, so a taller card
        // measured later raises this minimum on recomposition. Width is fixed at 160 dp.
        val rm = Modifier.onSizeChanged(rh)
            .heightIn(min = recommendationHeight(heightState).toDp()).width(160.dp)
        val rci = remember(item, compose, recommendation, index) {
            RecommendationCardClick(item, compose, recommendation, index)
        }
        // addingToCartSetState is not a key, so a different state object passed in later is picked
        // up only when one of the listed keys changes.
        val rai = remember(item, compose, recommendation, pid, index, callBack) {
            AddToCartClickAction(item, compose, recommendation, pid, index, addingToCartSetState, callBack)
        }
        IntermediaryProductVerticalCard(
            item,
            rm,
            rci,
            rai,
            addingToCartSet = addingToCartSet(addingToCartSetState),
        )
    }
}
