/*
 * Same three nullable fields as the hide-out-of-stock model, each defaulting to null.
 */
package com.melvovan.mobile.core.models.legacy

data class SortFilterIncludeDiscontinuedListJsonModel(
    var displayName: String? = null,
    var value: String? = null,
    var count: Int? = null
)
