package com.melvovan.mobile.prepay.carticl.bogo.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.product.v2.ProductCard
import com.melvovan.mobile.commons.utils.UrlUtils
import com.melvovan.mobile.prepay.carticl.bogo.model.BogoEligibleAddOnViewState
import com.melvovan.mobile.prepay.carticl.ksa.model.CartEffects
import com.melvovan.mobile.prepay.carticl.ui.composables.CartDivider
import com.melvovan.mobile.prepay.carticl.model.PromoAddOnProduct

/**
 * BogoProductListItemContent composes a single item of the BOGO (Buy One Get One)
 * product list shown in the BogoEligibleAddonDrawer.
 *
 * @param viewState The view state of the Bogo eligible add-on, containing the list of products.
 * @param drawer The parent composable, BogoEligibleAddonDrawer, where this item will be displayed.
 * @param cartEffects The effects related to the shopping cart.
 * @param onProductPlusAction Lambda function to be executed when the 'plus' action is triggered on a product.
 * @param onProductMinusAction Lambda function to be executed when the 'minus' action is triggered on a product.
 * @param onAddToCart Lambda function triggered when a product is added to the cart.
 * @param items List of items representing products in the Bogo add-on list.
 */
internal class BogoProductListItemContent(
    val items: List<PromoAddOnProduct>,
    private val cartEffects: CartEffects,
    val drawer: BogoEligibleAddonDrawer,
    val viewState: BogoEligibleAddOnViewState,
    private val onProductMinusAction: (String) -> Unit,
    private val onProductPlusAction: (String) -> Unit,
    private val onAddToCart: (Int) -> Unit,
) {

    /**
     * Composes a single item of the list.
     *
     * @param scope The lazy item scope in which this item is invoked.
     * @param index The index of the item in the list.
     */
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Running in the item scope lets the item content use LazyItemScope members; nothing else
        // here depends on it.
        scope.run {
            // Column composable arranges its children vertically.
            Column(
                modifier = Modifier.padding(bottom = 12.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // The index must be valid for items, or this throws; the divider check below
                // compares it against viewState.productList, so both lists are expected to have
                // the same size.
                val product = items[index]
                // ProductCard is the main UI component for each product item.
                ProductCard(
                    modifier = Modifier.fillMaxWidth().clickable(
                        onClick = remember(cartEffects, drawer, product, index) {
                            // Keyed on cartEffects, drawer, product and index, so a new click
                            // action is created only when one of these changes, and the clickable
                            // modifier keeps the same lambda across recompositions otherwise.
                            ProductCardClickAction(cartEffects, drawer, product, index)
                        },
                    ), // Makes the item clickable.
                    productImage = UrlUtils.convertImageUrl(product.partNumber, product.primaryImageIndex.toString()) ?: "",
                    rating = if (product.rating > 0) product.rating.toString() else null,
                    ratingCount = if (product.ratingCount > 0) product.ratingCount.toString() else null,
                    brandName = product.brandName,
                    productName = product.name,
                    productPrice = product.listPriceFormatted,
                    trailing = // Composable for displaying quantity or add-to-cart option based on the product's quantity in the cart.
                        if (product.quantityInCart > 0) {
                            { ProductQuantityContent(product, cartEffects, onProductMinusAction, index, onProductPlusAction) }
                        } else {
                            { ProductAddToCartContent(cartEffects, onAddToCart, index) }
                        },
                )

                // Shows a divider for all items except the last one.
                if (index != viewState.productList.lastIndex) {
                    // Skipped for the last index so the list does not end with a divider; for a
                    // list of 3 products, indices 0 and 1 get one and index 2 does not.
                    CartDivider(modifier = Modifier.fillMaxWidth())
                }
            }
        }
    }
}
