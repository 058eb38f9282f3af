/*
 * Mutable holder for a sort/filter option's display name, value and count, all nullable.
 */
package com.melvovan.mobile.product.filter

data class SortFilterShowOnlyAvailableModel(
        var displayName: String? = null,
        var value: String? = null,
        var count: Int? = null
)
