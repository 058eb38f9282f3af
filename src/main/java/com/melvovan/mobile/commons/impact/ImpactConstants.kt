/*
 * Compile-time strings that Impact copies into its PageLoad and AppInstall request bodies.
 */
package com.melvovan.mobile.commons.impact

internal object ImpactConstants {
    const val CampaignId = "YOUR_CAMPAIGN_ID"
    const val ImpactLink = "track.shop.example"
    const val ImpactAppId = "YOUR_IMPACT_APP_ID"
    const val AppName = "melvoVan"
    const val DeviceOs = "Android"
    const val AppPackage = "com.melvovan"
    const val DATE = "NOW"
}
