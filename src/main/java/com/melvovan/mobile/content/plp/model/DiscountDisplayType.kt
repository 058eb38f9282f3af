package com.melvovan.mobile.content.plp.model

/**
 * Maps the three discount display styles to the fixed integer codes 0, 1 and 2.
 */
enum class DiscountDisplayType(val type: Int) {
    None(0),
    Strikethrough(1),
    SaveInCart(2),
}
