/*
 * Renders one row of a lazy list of promo add-on products, looked up by index in items. For each
 * row it remembers a loading state and a click action, then builds a ProductCard. The card's
 * quantity slot shows either quantity controls or an add-to-cart control, depending on whether the
 * product is already in the cart. The plus, minus and add callbacks are passed straight through to
 * those controls. A divider follows every row except the one at the last index of
 * viewState.productList.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import android.app.Activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.melvovan.android.compose.ui.product.v2.ProductCard
import com.melvovan.android.compose.ui.singleClickable
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.commons.utils.UrlUtils
import com.melvovan.mobile.prepay.carticl.model.BogoEligibleAddOnViewState
import com.melvovan.mobile.prepay.carticl.model.CartEffects
import com.melvovan.mobile.prepay.carticl.model.PromoAddOnProduct

/**
 * Holds everything a row needs, so the lazy list only has to supply an index; activity may be null
 * and is passed on as given.
 */
class BogoProductListItem(
    private val items: List<PromoAddOnProduct>,
    private val cartEffects: CartEffects,
    private val activity: Activity?,
    private val viewState: BogoEligibleAddOnViewState,
    private val onProductPlusAction: (PromoAddOnProduct) -> Unit,
    private val onProductMinusAction: (PromoAddOnProduct) -> Unit,
    private val onAddToCart: (PromoAddOnProduct) -> Unit
) {
    @Composable
    fun LazyItemScope.BogoProductListItem(index: Int) {
        // index must be within items; an out-of-range index throws IndexOutOfBoundsException.
        val product = items[index]
        // Keyed on the product id as a string, so the derived loading state is rebuilt only when
        // the id changes, not on every recomposition.
        val isProductLoading = remember(key1 = product.id.toString()) {
            derivedStateOf {
                IsLoadingProduct(product)
            }
        }
        Column(
            modifier = Modifier.padding(bottom = MelvovanTheme.measures.spacingSm),
            verticalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingSm),
            horizontalAlignment = Alignment.Start
        ) {
            // Rebuilt whenever any of the four keys changes, so the click action always holds the
            // current product and index.
            val productEntryClickAction = remember(
                cartEffects,
                activity,
                product,
                index
            ) {
                ProductClickAction(
                    addToCartEffect = cartEffects,
                    activity = activity,
                    product = product,
                    index = index
                )
            }
            ProductCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .singleClickable(clickAction = productEntryClickAction),
                imgPath = UrlUtils.convertImageUrl(
                    product.partNumber,
                    product.primaryImageIndex.toString()
                ).orEmpty(),
                rating = product.rating.takeIf { it > 0 }?.toString(),
                ratingCount = product.ratingCount.takeIf { it > 0 }
                    ?.toString(),
                title = product.name,
                brandName = product.brandName,
                sale = product.listPriceFormatted,
                quantityContent = if (product.quantityInCart > 0) {
                    {
                        ProductQuantityContent(
                            product = product,
                            onPlusAction = onProductPlusAction,
                            onMinusAction = onProductMinusAction,
                            loading = isProductLoading
                        )
                    }
                } else {
                    {
                        AddToCartContent(
                            product = product,
                            addToCartAction = onAddToCart,
                            loading = isProductLoading
                        )
                    }
                }
            )
            // With three rows, lastIndex is 2, so dividers follow rows 0 and 1 only; the check
            // uses viewState.productList, not items.
            if (index != viewState.productList.lastIndex) {
                CartDivider(modifier = Modifier.fillMaxWidth())
            }
        }
    }

}
