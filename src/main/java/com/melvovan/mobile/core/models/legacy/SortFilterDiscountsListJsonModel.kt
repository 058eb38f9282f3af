/*
 * Mutable holder for one discount filter option: its display name, value and count.
 */
package com.melvovan.mobile.core.models.legacy

data class SortFilterDiscountsListJsonModel(
    var displayName: String? = null,
    var value: String? = null,
    var count: Int? = null
)
