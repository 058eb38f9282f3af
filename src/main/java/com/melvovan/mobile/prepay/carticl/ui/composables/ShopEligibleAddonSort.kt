/*
 * Pairs a name string with a PromoAddOnViewModel.SortType; equality compares both fields.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import com.melvovan.mobile.prepay.carticl.domain.PromoAddOnViewModel

internal data class ShopEligibleAddonSort(
    val name: String,
    val sortType: PromoAddOnViewModel.SortType,
)
