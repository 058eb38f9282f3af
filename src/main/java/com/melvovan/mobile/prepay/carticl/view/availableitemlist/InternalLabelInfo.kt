/*
 * Holds two optional label texts, both null unless given.
 */
package com.melvovan.mobile.prepay.carticl.view.availableitemlist

data class InternalLabelInfo(
    val endSoon: String? = null,
    val applyDiscount: String? = null
)
