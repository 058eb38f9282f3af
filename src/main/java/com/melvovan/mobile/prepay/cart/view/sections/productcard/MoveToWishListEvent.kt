/*
 * Product card event carrying a non-null String pid for a wish-list move.
 */
package com.melvovan.mobile.prepay.cart.view.sections.productcard

class MoveToWishListEvent(val pid: String) : ProductCardEvent()
