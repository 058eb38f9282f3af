package com.melvovan.mobile.product.pdp.model

/**
 * Discount kinds a product can carry, by the discountType number the product services send.
 * Promo matches DISCOUNT_TYPE_PROMO_CODE (8) of the product detail screen.
 */
enum class DiscountType(val value: Int) {
    SuperSpecial(1),
    Trial(2),
    Clearance(6),
    Promo(8),
    Unknown(100)
}
