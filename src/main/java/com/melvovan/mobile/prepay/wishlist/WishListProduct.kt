/*
 * Wraps a wishlist Item as a cart Product, adding a discount message color, a status message and a
 * notifyMe flag. Both derived values are computed at construction through the Application resolved
 * from Koin's GlobalContext, so Koin must be started before any instance is created.
 */
package com.melvovan.mobile.prepay.wishlist

import android.app.Application

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.wishlistfolder.model.Item
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.model.Product
import com.melvovan.mobile.prepay.carticl.model.ProductStatus
import com.melvovan.mobile.prepay.checkout.orderreview.model.DiscountType

import org.koin.core.context.GlobalContext

data class WishListProduct(
    val item: Item,
    val discountMessageColor: Int = getDiscountMessageColor(item.productInfo?.discountType),
    val notifyMe: Boolean = false,
) : Product(item) {

    /**
     * Not a constructor property, so it is left out of equals and hashCode and is recomputed from
     * status each time copy builds a new instance.
     */
    val statusMessage: String? = getStatusMessage(status)
    get() = HandleExceptionUtils.handleException("getStatusMessage", "Checkout") { field }

    companion object {
        private fun getDiscountMessageColor(type: Int?): Int {
            return HandleExceptionUtils.handleException("getDiscountMessageColor", "Checkout") {
                val app = GlobalContext.get().get<Application>()
                if (type == DiscountType.AutoApplyPromoCode.value) {
                    app.getColor(R.color.orange)
                } else {
                    app.getColor(R.color.ColorTextPrimary)
                }
            } ?: 0
        }

        private fun getStatusMessage(status: ProductStatus): String? {
            return HandleExceptionUtils.handleException("getStatusMessage", "Checkout") {
                val app = GlobalContext.get().get<Application>()
                // Discontinued and out-of-stock products get their own text; IsNotAvailable and
                // RETIRED share one message, and any other status yields an empty string.
                when (status) {
                    ProductStatus.Discontinued -> app.getString(R.string.ids_msg_discontinued)
                    ProductStatus.OutOfStock -> app.getString(R.string.ids_msg_out_of_stock)
                    ProductStatus.IsNotAvailable -> app.getString(R.string.ids_cart_unavailable)
                    ProductStatus.RETIRED -> app.getString(R.string.ids_cart_unavailable)
                    else -> ""
                }
            }
        }
    }
}
