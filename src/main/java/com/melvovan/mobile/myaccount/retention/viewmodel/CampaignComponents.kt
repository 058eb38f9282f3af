package com.melvovan.mobile.myaccount.retention.viewmodel

/**
 * Data class representing retention campaign components configuration.
 * Contains optional offer components that can be displayed in the retention campaign.
 *
 * @property firstOfferComponent Optional first offer component
 * @property secondOfferComponent Optional second offer component
 */
data class CampaignComponents(
    val firstOfferComponent: OfferComponent?,
    val secondOfferComponent: OfferComponent?
)
