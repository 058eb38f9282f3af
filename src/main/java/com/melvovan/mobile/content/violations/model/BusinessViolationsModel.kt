package com.melvovan.mobile.content.violations.model

/**
 * The list defaults to null when absent, which differs from an empty list.
 */
data class BusinessViolationsModel(
    val businessViolations: List<BusinessViolation>? = null
)
