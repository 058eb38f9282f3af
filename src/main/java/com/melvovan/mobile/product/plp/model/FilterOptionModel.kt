package com.melvovan.mobile.product.plp.model

import com.melvovan.mobile.content.plp.model.filter.Filter

// One selectable option of a product-list filter (programs, survey attributes), written from its callers.
data class FilterOptionModel(
    val value: String = "",
    val displayName: String = "",
    val count: Int? = null,
) {
    companion object {
        /** The options of [filter]; options without a value cannot be selected and are left out. */
        fun fromPLFilter(filter: Filter?): List<FilterOptionModel> =
            filter?.options.orEmpty().mapNotNull { option ->
                option.value?.let { value ->
                    FilterOptionModel(value, option.displayName ?: value, option.count)
                }
            }
    }
}
