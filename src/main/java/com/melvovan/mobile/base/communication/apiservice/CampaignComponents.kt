/*
 * Holds up to two optional offer components of a campaign, both null by default.
 */
package com.melvovan.mobile.base.communication.apiservice

data class CampaignComponents(
    val firstOfferComponent: OfferComponent? = null,
    val secondOfferComponent: OfferComponent? = null
)
