/*
 * Holds a display name, value and count, all nullable and null by default.
 */
package com.melvovan.mobile.core.models.legacy

data class SortFilterHideOutOfStockListJsonModel(
    var displayName: String? = null,
    var value: String? = null,
    var count: Int? = null
)
