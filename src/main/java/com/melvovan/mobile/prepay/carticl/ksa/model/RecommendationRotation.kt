/*
 * Immutable value holding a rule string and an integer type that may be null.
 */
package com.melvovan.mobile.prepay.carticl.ksa.model

data class RecommendationRotation(
    val rule: String,
    val showRecommendationType: Int?
)
