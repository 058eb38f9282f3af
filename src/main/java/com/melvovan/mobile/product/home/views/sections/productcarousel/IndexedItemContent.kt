/*
 * Renders one product card per lazy list index: invoke hands the scope and index to item, which
 * looks up the product and draws a SimpleProductVerticalCard for it. Each card gets two click
 * paths, a ClickableItemClick on its modifier and a VerticalCardItemClick as onCardClick. Both are
 * built from the same product, index and onItemClickAction, so both report the same 1-based
 * position. The other callbacks, viewModel and showSponsoredLabel pass straight through to the
 * card.
 */
package com.melvovan.mobile.product.home.views.sections.productcarousel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.product.ImageSize
import com.melvovan.android.compose.ui.product.ProductCardV5Data
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.product.home.views.sections.productcarousel.data.BaseProductCarouselViewModel

/**
 * descView is only checked for null here, and only to choose the first card's start padding.
 */
class IndexedItemContent(
    private val items: List<ProductCardV5Data>,
    private val descView: Function3<*, *, *, *>?,
    private val onItemClickAction: (ProductCardV5Data, Int) -> Unit,
    private val onAddToCartOnClick: (String?) -> Unit,
    private val onFlagInfoClick: (String) -> Unit,
    private val viewModel: BaseProductCarouselViewModel,
    private val showSponsoredLabel: Boolean
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) = item(scope, index, composer, changed)

    private fun item(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {

        // Unlike the key and content-type wrappers, this lookup has no catch, so an index outside
        // the list throws to the lazy list.
        val item = items[index]
        SimpleProductVerticalCard(
            productCardData = item,
            modifier = Modifier
                .semantics(TestTagSemantics)
                .testTag("ICLProductCard")
                .layoutId("ICLProductCard")
                .padding(
                    start = if (descView != null && index == 0) {
                        // With descView set, index 0 gets 12.dp at the start and every other card
                        // gets 0.dp; without descView every card starts at 0.dp. Because padding
                        // comes before clip and clickable, the rounded corners and the click area
                        // leave out the padding.
                        12.dp
                    } else 0.dp,
                    end = 12.dp
                ).clip(
                    roundedCorners8
                ).clickable(
                    onClick = ClickableItemClick(
                        onItemClickAction = onItemClickAction,
                        index = index,
                        product = item
                    )
                ),
            state = ICLState.DEFAULT,
            imageSize = ImageSize.Middle,
            onCardClick = VerticalCardItemClick(
                index = index,
                product = item,
                onItemClickAction = onItemClickAction
            ),
            onSubscribeAndSaveIconClicked = onAddToCartOnClick,
            onFlagInfoClick = onFlagInfoClick,
            false,
            viewModel = viewModel,
            showSponsoredLabel = showSponsoredLabel,
            testTagPrefix = null
        )
    }
}
