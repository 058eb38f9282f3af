package com.melvovan.mobile.content.plp.model

/**
 * Whether the customer has already bought the offer (a trial); null when the API does not say.
 */
data class PurchasedModel(val purchased: Boolean? = null)
