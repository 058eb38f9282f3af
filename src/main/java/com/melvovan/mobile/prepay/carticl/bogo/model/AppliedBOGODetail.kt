/*
 * Holds a detail message together with the list of applied BOGO groups.
 */
package com.melvovan.mobile.prepay.carticl.bogo.model

data class AppliedBOGODetail(
    val detailMessage: String,
    val appliedBogoGroups: List<BOGOAppliedGroup>,
)
