/*
 * Renders one row of a lazy list of recommended products shown as free-shipping add-ons. The class
 * is itself the composable item lambda, so a lazy list can call it with each index. It reads the
 * product at that index, shows it in a product card and picks cart or add actions by whether the
 * product is already in the cart. A loading state remembered per product goes to whichever action
 * set is shown. The view model is passed to those actions, and its product list decides whether a
 * spacer or a divider follows the card.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import android.app.Activity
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
import com.melvovan.android.compose.ui.singleClickable
import com.melvovan.mobile.commons.utils.UrlUtils
import com.melvovan.mobile.prepay.carticl.domain.FreeShippingAddOnViewModel
import com.melvovan.mobile.prepay.carticl.model.RecProduct

class FreeShippingAddOnItemContent(
    private val items: List<RecProduct>,
    private val context: Activity,
    private val viewModel: FreeShippingAddOnViewModel
) : @Composable LazyItemScope.(index: Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, or the list lookup throws IndexOutOfBoundsException.
        val product = items[index]
        // Keyed on the product id, so a different product arriving at the same index gets fresh
        // state. The same state object is passed to both action sets.
        val showActionProgress = remember(product.id.toString()) {
            derivedStateOf(isLoading(product))
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Null values become zero so the takeIf checks below hide missing and zero ratings
            // alike. For example, a null rating becomes 0.0 and the card gets a null rating.
            val ratingsCount = product.ratingCount ?: 0
            val rating = product.rating ?: 0.0

            // The click handler is produced by productClick and rebuilt only when the context,
            // product or index changes. A discountType of "15" gives 15, while non-numeric text
            // gives no discount.
            ProductCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .singleClickable(
                        onClick = remember(
                            context,
                            product,
                            index
                        ) { productClick(context, product, index) }
                    ),
                image = UrlUtils.convertImageUrl(
                    partNumber = product.partNumber,
                    symbol = product.primaryImageIndex.toString()
                ).orEmpty(),
                rating = product.rating.takeIf { rating > 0 }?.toString(),
                reviewCount = product.ratingCount.takeIf { ratingsCount > 0 }?.toString(),
                label = product.brandName,
                title = product.name,
                discountPercentage = product.discountType?.toIntOrNull(),
                price = product.discountedPrice,
                realPrice = product.listPrice,
                actions = when {
                    // Products already in the cart get cart actions, and all others get add
                    // actions.
                    product.quantityInCart > 0 -> {
                        {
                            cartActions(
                                product = product,
                                viewModel = viewModel,
                                showActionProgress = showActionProgress
                            )
                        }
                    }

                    else -> {
                        {
                            addActions(
                                viewModel = viewModel,
                                product = product,
                                showActionProgress = showActionProgress
                            )
                        }
                    }
                }
            )
            // The last item gets trailing space instead of a divider
            if (index == viewModel.products.lastIndex) {
                Spacer(modifier = Modifier.padding(vertical = 12.dp))
            } else {
                CartDivider(modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp))
            }
        }
    }
}
