/*
 * Holds a visibility flag, true by default, and a product list that defaults to null.
 */
package com.melvovan.mobile.prepay.cart.view.sections.buyagain

import com.melvovan.mobile.prepay.cart.model.CartProductInterface

data class BuyAgainViewState (
  val isVisible: Boolean = true,
  val list: List<CartProductInterface>? = null,
)
