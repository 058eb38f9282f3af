/*
 * Renders one row of a lazy list of recommended products: a product card with a click handler and
 * a footer chosen by cart state, then a separator. The item comes from this class's list, while
 * the separator check uses the dialog view model's product list, so both must share indices.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.product.v2.ProductCard
import com.melvovan.mobile.commons.utils.UrlUtils
import com.melvovan.mobile.prepay.carticl.model.RecProduct
import com.melvovan.mobile.prepay.carticl.ui.composables.CartDivider

class IndexedItemContent(
    private val items: List<RecProduct>,
    private val dialog: FreeShippingAddOnDialog,
) : @Composable LazyItemScope.(index: Int) -> Unit {
    @Composable
    override fun LazyItemScope.invoke(index: Int) {
        val item = items[index]
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            // A missing image URL becomes an empty string; a null or non-positive rating or review
            // count is passed as null, so a rating of 4.5 passes "4.5" but 0 passes null; a
            // discount type that is not a whole number passes null.
            ProductCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = remember(dialog, item, index) {
                        // Keyed on dialog, item and index, the remembered click handler is rebuilt
                        // only when one of them changes.
                        ProductClickHandler(
                            dialog,
                            item,
                            index
                        )
                    }),
                imageUrl = UrlUtils.convertImageUrl(item.partNumber, "${item.primaryImageIndex}")
                    ?: "",
                itemRating = "${item.rating}".takeIf { item.rating ?: 0.0 > 0 },
                numberOfReview = "${item.ratingCount}".takeIf { item.ratingCount ?: 0 > 0 },
                brand = item.brandName,
                product = item.name,
                discount = item.discountType?.toIntOrNull(),
                discountPrice = item.discountedPrice,
                price = item.listPrice,
                footer = if (item.quantityInCart > 0) {
                    // Items with a positive cart quantity get the in-cart footer, which also
                    // receives the item.
                    @Composable
                    {
                        InCartContent(
                            item,
                            dialog,
                            index
                        )
                    }
                } else {
                    @Composable
                    {
                        NotInCartContent(
                            dialog,
                            index
                        )
                    }
                }
            )
            // Only the final product gets trailing space instead of a divider: with three
            // products, index 2 gets the spacer and indices 0 and 1 a divider.
            if (index == dialog.viewModel.products.lastIndex) {
                Spacer(
                    modifier = Modifier.padding(
                        vertical = 12.dp,
                        horizontal = 0.dp
                    )
                )
            } else {
                CartDivider(modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = 12.dp,
                        horizontal = 0.dp
                    ))
            }
        }
    }
}
