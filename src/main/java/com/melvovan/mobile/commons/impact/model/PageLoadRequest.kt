/*
 * Groups fourteen nullable strings describing a page load, campaign, customer and device; each
 * defaults to null, so callers pass only the fields they know by name.
 */
package com.melvovan.mobile.commons.impact.model

data class PageLoadRequest(
    val CampaignId: String? = null,
    val PageUrl: String? = null,
    val ImpactAppId: String? = null,
    val GoogAId: String? = null,
    val CustomProfileId: String? = null,
    val EventDate: String? = null,
    val CustomerId: String? = null,
    val CustomerEmail: String? = null,
    val AppName: String? = null,
    val AppPackage: String? = null,
    val AppVer: String? = null,
    val DeviceMfr: String? = null,
    val DeviceModel: String? = null,
    val DeviceOs: String? = null
)
