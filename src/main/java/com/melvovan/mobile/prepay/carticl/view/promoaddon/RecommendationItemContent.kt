package com.melvovan.mobile.prepay.carticl.view.promoaddon

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import com.melvovan.android.compose.ui.product.v2.ProductCard
import com.melvovan.mobile.commons.utils.UrlUtils
import com.melvovan.mobile.prepay.carticl.domain.PromoAddOnViewModel
import com.melvovan.mobile.prepay.carticl.ui.composables.CartDivider

class RecommendationItemContent(
    private val items: List<PromoAddOnProduct>,
    private val fragment: Fragment,
    private val products: List<PromoAddOnProduct>,
    private val viewModel: PromoAddOnViewModel,
    private val onAddToCartClick: (Int) -> Unit
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Throws when index is outside items; the lazy list is expected to pass only indices below
        // its item count.
        val product = items[index]
        Column {
            // Remembered per fragment, product and index so the click handler is rebuilt only when
            // one of them changes.
            val onClick = remember(fragment, product, index) {
                ProductClickHandler(fragment, product, index)
            }
            ProductCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onClick),
                image = UrlUtils.convertImageUrl(product.partNumber, product.primaryImageIndex.toString()) ?: "",
                rating = product.rating.takeIf { it > 0.0 }?.toString(),
                reviewCount = product.ratingCount.takeIf { it > 0 }?.toString(),
                brandTitle = product.brandName,
                productTitle = product.name,
                price = product.listPriceFormatted,
                leftContent = if (product.quantityInCart > 0) {
                    InCartProductContent(
                        product = product,
                        viewModel = viewModel,
                        index = index
                    )
                } else {
                    AddToCartCardContent(onAddToCartClick, index)
                }
            )
            // The last row gets a spacer instead of a divider; this compares against products, not
            // items, so both lists must have the same size for the last row to match.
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
