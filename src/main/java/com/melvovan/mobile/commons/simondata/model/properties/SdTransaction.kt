package com.melvovan.mobile.commons.simondata.model.properties

/**
 * A completed order: id, totals and the purchased products, as SimonDataUtils reads them from the
 * GA4 purchase bundle.
 */
data class SdTransaction(
        val orderId: String? = null,
        val orderTotal: Double? = null,
        val orderShipping: Double? = null,
        val orderTax: Double? = null,
        val products: List<SdProduct?>? = null) : SdProperty
