/*
 * Wraps a single optional label string, which is null unless one is given.
 */
package com.melvovan.mobile.content.plp.model.card

data class SeePriceInCartDto(
    val label: String? = null
)
