/*
 * Holds an optional rationale tag and attribute list, both null by default.
 */
package com.melvovan.mobile.product.pdp.model

data class AiComparisonInfo(
    val rationaleTag: String? = null,
    val items: List<ComparisonAttribute>? = null
)
