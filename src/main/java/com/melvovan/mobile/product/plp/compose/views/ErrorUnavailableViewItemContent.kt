/*
 * Shows a recommended product as a clickable vertical card in a lazy list, chosen by index from
 * the list held by the instance. Tapping it passes the product and a position to the action
 * handler, and a test tag records the index. An index outside items throws
 * IndexOutOfBoundsException.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.product.ImageSize
import com.melvovan.android.compose.ui.product.ProductVerticalCard
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.commons.utils.legacy.ImageUtil
import com.melvovan.mobile.content.pdp.model.RecommendationRelatedProduct
import com.melvovan.mobile.product.plp.compose.actions.Action
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler

class ErrorUnavailableViewItemContent(
    private val items: List<RecommendationRelatedProduct>,
    private val handler: ProductListActionHandler
) {

    @Composable
    fun LazyItemScope.Content(itemIndex: Int) {
        // All later fields come from this one product, so the card and its click action always
        // describe the same item.
        val product = items[itemIndex]

        // Positions differ by one: index 2 is sent as position 3 in the click action but tagged as
        // 2. Null rating count and rating fall back to 0 and 0.0 before reaching the card.
        ProductVerticalCard(
            modifier = Modifier
                .clip(roundedCorners8)
                .width(144.dp)
                .clickable(
                    onClick = {
                        handler.handle(
                            Action.RecommendationProductClick(
                                product,
                                itemIndex + 1
                            )
                        )
                    }
                )
                .tag("openProduct", itemIndex),
            imageSize = ImageSize.Middle,
            discountedAmount = product.discountType,
            discountedPercentage = product.discountDisplayType,
            price = product.listPrice,
            discountedPrice = product.discountedPrice,
            isBuyMore = product.isInCartDiscount,
            title = product.name,
            imageUrl = ImageUtil.assembleImageURLFromPartNumberAndIndex(
                product.partNumber,
                product.primaryImageIndex,
                ImageUtil.ImageSize.Y
            ),
            ratingCount = product.ratingCount ?: 0,
            ratingValue = product.rating ?: 0.0
        )
    }
}
