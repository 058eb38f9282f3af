/*
 * Events for a brand selector sheet. Only SetShowSheet carries initial state, and it defaults to
 * no preselected brands and an empty query, so callers may pass just the show flag.
 */
package com.melvovan.mobile.product.plp.compose.actions

import com.melvovan.mobile.product.plp.compose.model.BrandItem

sealed interface BrandSelectorEvent {
    data class SetShowSheet(
        val show: Boolean,
        val initSelectedBrands: Set<String> = emptySet(),
        val query:String = ""
    ) : BrandSelectorEvent

    data class ToggleBrand(val brand: BrandItem) : BrandSelectorEvent
    object ClearAll : BrandSelectorEvent
    data class SetQuery(val value: String) : BrandSelectorEvent

    data class SetBottomHeight(val px: Int) : BrandSelectorEvent
}
