/*
 * Holds the product cards to show; list defaults to null, which is distinct from an empty list.
 */
package com.melvovan.mobile.prepay.cart.view.sections.productcard

import com.melvovan.mobile.prepay.cart.model.IProductCardInterface

data class ProductCardViewState(
    val list: List<IProductCardInterface>? = null,

    )
