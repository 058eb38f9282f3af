/*
 * Immutable section state whose list defaults to null rather than empty, and whose visibility
 * defaults to true.
 */
package com.melvovan.mobile.prepay.cart.view.sections.mylist

import com.melvovan.mobile.prepay.cart.model.CartProductInterface

data class MyListViewState(
    val isVisible: Boolean = true,
    val list: List<CartProductInterface>? = null,
)
