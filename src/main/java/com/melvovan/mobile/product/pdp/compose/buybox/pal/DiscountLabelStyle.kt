/*
 * Maps an optional integer discount style code to a label style for the buy-box discount label.
 */
package com.melvovan.mobile.product.pdp.compose.buybox.pal

enum class DiscountLabelStyle {
    NONE,
    SAVE_IN_CART,
    COUPON_CODE_APPLIED,
    PERCENTAGE_OFF,
    ;

    companion object {
        /**
         * Only the codes 1, 2 and 3 map to a style, and anything else, including null or 4, gives
         * NONE.
         */
        fun fromDiscountStyle(value: Int?): DiscountLabelStyle {
            return when {
                value == 1 -> SAVE_IN_CART
                value == 2 -> COUPON_CODE_APPLIED
                value == 3 -> PERCENTAGE_OFF
                else -> NONE
            }
        }
    }
}
