/*
 * Turns a cart discount label into display data, replacing missing text fields with empty strings
 * and deriving a background colour from the label type.
 */
package com.melvovan.mobile.prepay.cart.refactor.model

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.prepay.cart.model.Cart

data class LabelItem(
    val backgroundColor: Int,
    val discountAmount: String,
    val discountType: Int,
    val label: String,
    val message: String
) {
    /**
     * A null label type becomes -1 for the colour lookup, which falls through to green, but is
     * stored as discountType 0.
     */
    constructor(discount: Cart.CartModel.DiscountLabelItem) : this(
        makeBackgroundColor(discount.discountLabelType ?: -1),
        discount.discountAmount ?: "",
        discount.discountLabelType ?: 0,
        discount.label ?: "",
        discount.message ?: ""
    )

    companion object {

        private fun makeBackgroundColor(type: Int): Int {
            return try {
                when (type) {
                    // Type 2 picks ExpressDeal when the account's country code is HX, otherwise
                    // SuperDeal.
                    2 -> {
                        if (MelvoVanAccountManager.getCountryCode() == "HX") {
                            LabelColor.ExpressDeal.int
                        } else {
                            LabelColor.SuperDeal.int
                        }
                    }
                    3 -> LabelColor.MelvoVanGreen.int
                    4 -> LabelColor.Gray.int
                    else -> LabelColor.MelvoVanGreen.int
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("makeBackgroundColor", e)
                0
            }
        }

    }
}
