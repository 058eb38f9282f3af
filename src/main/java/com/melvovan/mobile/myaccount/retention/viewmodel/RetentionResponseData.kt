/*
 * Carries a response's numeric code, message and CampaignData payload, each nullable.
 */
package com.melvovan.mobile.myaccount.retention.viewmodel

data class RetentionResponseData(
    val code : Int?,
    val message : String?,
    val data : CampaignData?
)
