/*
 * Carries a campaign's display texts, offer components and terms lines; every field is nullable,
 * and the terms default to an empty list.
 */
package com.melvovan.mobile.base.communication.apiservice

data class CampaignResponse(
    val title: String? = null,
    val campaignComponents: CampaignComponents? = null,
    val tcTitle: String? = null,
    val tcContent: List<String?>? = listOf(),
    val actionText: String? = null,
    val toastText: String? = null
)
