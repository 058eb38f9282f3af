/*
 * Pairs a non-null response string with the list of applied BOGOAppliedGroup entries.
 */
package com.melvovan.mobile.prepay.carticl.model

data class AppliedBOGODetail(
    val response: String,
    val appliedBogoGroups: List<BOGOAppliedGroup>
)
