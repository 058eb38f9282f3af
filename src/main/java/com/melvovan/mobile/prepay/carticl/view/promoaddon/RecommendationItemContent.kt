/*
 * Builds one row of a lazy list of promo add-on products. For each index it takes the product from
 * items, attaches a click handler that tracks the selection and opens the product detail page, and
 * fills the card's action slot. The slot shows quantity controls when units are already in the
 * cart, and the add-to-cart button otherwise. Quantity changes go to the view model, adds go to
 * the callback, and loading flags are read from a shared map keyed by pid.
 */
package com.melvovan.mobile.prepay.carticl.view.promoaddon

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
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
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.UrlUtils
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.prepay.carticl.domain.CartChangeQuantityButton
import com.melvovan.mobile.prepay.carticl.domain.CartTrackingUtils
import com.melvovan.mobile.prepay.carticl.domain.CartUtils
import com.melvovan.mobile.prepay.carticl.domain.asPromoAddOnItemBundle
import com.melvovan.mobile.prepay.carticl.model.GlobalLoadingState
import com.melvovan.mobile.prepay.carticl.domain.PromoAddOnViewModel
import com.melvovan.mobile.prepay.carticl.model.PromoAddOnProduct
import com.melvovan.mobile.prepay.carticl.ui.composables.CartDivider

class RecommendationItemContent(
    private val items: List<PromoAddOnProduct>,
    private val fragment: Fragment,
    private val products: List<PromoAddOnProduct>,
    private val viewModel: PromoAddOnViewModel,
    private val onAddToCartClick: (Int) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items. An out-of-range index throws here, and nothing catches
        // it.
        val product = items[index]
        Column {
            // Keyed on fragment, product and index, so a new handler is built only when one of
            // them changes.
            val onClick = remember(fragment, product, index) {
                ProductClickHandler(fragment, product, index)
            }
            // A null image URL becomes an empty string. Rating and review count are passed as null
            // unless positive, so a rating of 0.0 or a count of 0 hides them.
            ProductCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onClick),
                imageUrl = UrlUtils.convertImageUrl(product.partNumber, product.primaryImageIndex.toString()) ?: "",
                ratingScore = product.rating.takeIf { it > 0.0 }?.toString(),
                reviewCount = product.ratingCount.takeIf { it > 0 }?.toString(),
                brandName = product.brandName,
                name = product.name,
                price = product.listPriceFormatted,
                actionContent = if (product.quantityInCart > 0) {
                    // Any positive quantityInCart, even 1, shows the stepper instead of the add
                    // button.
                    InCartProductContent(
                        product = product,
                        viewModel = viewModel,
                        index = index
                    )
                } else {
                    AddToCartCardContent(onAddToCartClick, index)
                }
            )
            // The last-row check is made against products, not items. The last row gets a spacer
            // padded 12 dp above and below instead of a divider.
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

/**
 * Opens the product page of a promo add-on product; its position is reported one-based.
 */
private class ProductClickHandler(
    private val fragment: Fragment,
    private val product: PromoAddOnProduct,
    private val index: Int
) : () -> Unit {
    /**
     * Tracking runs before navigation. Index 0 goes out as position 1 in the bundle, and as 1L
     * with quantity 1 and the list price in the request body. Any exception from either call is
     * passed to HandleExceptionUtils instead of being thrown.
     */
    override fun invoke() {
        try {
            CartTrackingUtils.selectShopEligibleAddonProduct()
            CartUtils.goToProductDetail(
                fragment.activity,
                "cart shop eligible items",
                product.asPromoAddOnItemBundle(index + 1, "cart shop eligible items"),
                AddToCartRequestBody.Product(
                    pid = product.pid,
                    qty = 1,
                    index = index + 1L,
                    price = product.listPriceFormatted
                )
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
    }
}

/**
 * Quantity controls of a promo add-on product already in the cart; plus is offered while the
 * product allows it.
 */
private class InCartProductContent(
    private val product: PromoAddOnProduct,
    private val viewModel: PromoAddOnViewModel,
    private val index: Int
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // A pid missing from the shared loading map counts as not loading. Only an explicit true
        // shows the loading state.
        val isLoading = GlobalLoadingState.productLoadingStateMap[product.pid] == true
        // Minus and plus pass only the pid to the view model. When plusEnabled is false, the plus
        // control is disabled.
        CartChangeQuantityButton(
            quantity = product.quantityInCart.toString(),
            modifier = Modifier.padding(top = 8.dp),
            isLoading = isLoading,
            canIncrease = product.plusEnabled,
            onMinus = { viewModel.minus(product.pid) },
            onPlus = { viewModel.plus(product.pid) }
        )
    }
}
