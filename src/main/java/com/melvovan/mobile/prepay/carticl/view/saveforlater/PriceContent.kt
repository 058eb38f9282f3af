/*
 * Composable content, run with an ICLState receiver, that draws a product's price from its list,
 * discount and stock fields unless the product is unavailable.
 */
package com.melvovan.mobile.prepay.carticl.view.saveforlater

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.product.Price
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.mobile.prepay.api.response.Product

internal class PriceContent(
    private val product: Product,
) : @Composable (ICLState.() -> Unit) {
    @Composable
    override fun invoke(state: ICLState) {
        // Unavailable products draw nothing here.
        if (!product.isUnavailable) {
            // The price sits 12dp below the content above it and is at least 24dp tall. Only
            // discountDisplayType 2 counts as customer exclusive.
            Price(
                modifier = Modifier.padding(top = 12.dp).heightIn(min = 24.dp),
                state = state,
                discountType = product.discountType,
                isInCartDiscount = product.isInCartDiscount,
                isCustomerExclusive = product.discountDisplayType == 2,
                listPrice = product.listPrice,
                discountPrice = product.discountPrice,
                percentage = product.percentage,
                discountMessage = product.discountMessage,
                isOutOfStock = product.isOutOfStock,
            )
        }
    }
}
