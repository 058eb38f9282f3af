/*
 * Holds a retention campaign's label, tooltip, offer components, and action text with its
 * deeplink; every field is nullable.
 */
package com.melvovan.mobile.myaccount.retention.viewmodel

data class CampaignData(
    val label : String?,
    val tooltip : Tooltip?,
    val campaignComponents: CampaignComponents?,
    val actionText : String?,
    val actionDeeplink : String?
)
