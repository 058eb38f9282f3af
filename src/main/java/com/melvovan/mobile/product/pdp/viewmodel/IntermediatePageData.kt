/*
 * Groups a nullable list of recommendation sections with one separate manual section; both default
 * to null.
 */
package com.melvovan.mobile.product.pdp.viewmodel

data class IntermediatePageData(
    val recommendations: List<IntermediatePageSections>? = null,
    val manuallyRecommendations: IntermediatePageSections? = null
)
