/*
 * Holds a product selection and resolves, once at construction, the attribute value matching pid.
 */
package com.melvovan.mobile.prepay.carticl.model

import com.melvovan.mobile.prepay.api.response.DataState

data class SelectedProperty(
    val loadState: DataState<String>,
    val originalPid: String,
    val pid: String,
    val options: List<ProductOption>,
) {
    val curProd: AttributeValue?

    init {
        val list = mutableListOf<AttributeValue>()
        options.forEach { item ->
            list.addAll(item.attributeValues ?: emptyList())
        }

        // The first match across all options wins; the result is null when no productId text
        // equals pid.
        this.curProd = list.firstOrNull { it.productId.toString() == pid }
    }
}
