/*
 * Holds one shared, fixed list of two cart section types, MyList then BuyAgain.
 */
package com.melvovan.mobile.prepay.cart

class CartOptionalSections {
    companion object {
        val OptionalList = listOf(CartSectionType.MyList, CartSectionType.BuyAgain)
    }
}
