/*
 * Pairs a goal's display name with an icon URL, both optional.
 */
package com.melvovan.mobile.postpay.myaccount.model

data class HealthGoal(
    var displayName:String?=null,
    var iconUrl:String?=null
)
