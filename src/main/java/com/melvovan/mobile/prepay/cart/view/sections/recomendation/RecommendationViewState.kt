/*
 * Holds whether the recommendation section shows, visible by default, and its optional product
 * list.
 */
package com.melvovan.mobile.prepay.cart.view.sections.recomendation

import com.melvovan.mobile.prepay.cart.model.CartProductInterface

data class RecommendationViewState(
    val isVisible: Boolean = true,
    val list: List<CartProductInterface>? = null
)
