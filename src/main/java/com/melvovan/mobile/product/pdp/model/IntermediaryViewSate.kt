/*
 * Holds a visibility flag, false by default, and an optional recommendations list.
 */
package com.melvovan.mobile.product.pdp.model

import com.melvovan.mobile.content.catalog.newhome.NewHomeProductInterface

data class IntermediaryViewSate(
    val isVisible: Boolean = false,
    val recommendationsList: List<NewHomeProductInterface>? = null
)
