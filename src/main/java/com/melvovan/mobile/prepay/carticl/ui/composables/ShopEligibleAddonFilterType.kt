/*
 * Names two filter kinds for the eligible add-on list: SORT and BRANDS.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

internal enum class ShopEligibleAddonFilterType {
    SORT,
    BRANDS
}
