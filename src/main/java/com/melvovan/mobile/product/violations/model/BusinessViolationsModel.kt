package com.melvovan.mobile.product.violations.model

/**
 * Null when the response has no violations list, distinct from an empty list.
 */
data class BusinessViolationsModel(
    val businessViolations: List<BusinessViolation>? = null
)
