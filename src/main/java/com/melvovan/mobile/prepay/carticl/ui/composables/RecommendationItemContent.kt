/*
 * Renders one row of a lazy list of promo add-on recommendations as a product card, followed by a
 * divider or, after the last product, a spacer. The caller passes the row index, which is used to
 * read from items. The end-of-list check compares that index against the last index of products,
 * not of items. The card's button area switches between an in-cart control and an add-to-cart
 * control based on the item's cart quantity, and both receive the view model and the same
 * remembered loading state.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.product.v2.ProductCard
import com.melvovan.mobile.commons.utils.UrlUtils
import com.melvovan.mobile.prepay.carticl.domain.PromoAddOnViewModel
import com.melvovan.mobile.prepay.carticl.model.PromoAddOnProduct

internal class RecommendationItemContent(
    private val items: List<PromoAddOnProduct>,
    private val activity: Activity,
    private val products: List<PromoAddOnProduct>,
    private val viewModel: PromoAddOnViewModel
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside items throws IndexOutOfBoundsException.
        val item = items[index]
        // Keyed on the id string, so the derived loading state is rebuilt only when the row shows
        // a different product; derivedStateOf re-runs RecommendationIsLoading whenever Compose
        // state it reads changes.
        val isLoading = remember(item.id.toString()) {
            derivedStateOf {
                RecommendationIsLoading(item)
            }
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The click handler is recreated only when activity, item or index changes.
            val handleClick = remember(activity, item, index) {
                RecommendationClick(activity, item, index)
            }
            val cartItem = Modifier
                .fillMaxWidth()
                .clickable(onClick = handleClick)
            ProductCard(
                title = item.name,
                price = item.listPriceFormatted,
                imageUrl = UrlUtils.convertImageUrl(item.partNumber, "${item.primaryImageIndex}")
                    .orEmpty(),
                brandText = item.brandName,
                rating = item.rating.takeIf { it > 0 }?.toString(),
                ratingCount = item.ratingCount.takeIf { it > 0 }?.let { "$it" },
                modifier = cartItem,
                buttonGroupContent = if (item.quantityInCart > 0) {
                    { RecommendationInCart(item, viewModel, isLoading) }
                } else {
                    { RecommendationAddToCart(viewModel, item, isLoading) }
                }
            )

            // For an empty products list, lastIndex is -1, so every row gets a divider.
            if (index == products.lastIndex) {
                Spacer(modifier = Modifier.padding(vertical = 12.dp))
            } else {
                CartDivider(modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 12.dp))
            }
        }
    }
}
