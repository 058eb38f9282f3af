package com.melvovan.mobile.product.storelanding.data

/**
 * The "expert picks" component: a title, subtitle and tag over the expert's product row, with the
 * expert's card; every field defaults to null when absent.
 */
data class ExpertProductsData(
    val title: String? = null,
    val subTitle: String? = null,
    val tag: String? = null,
    val badge: String? = null,
    val backgroundColor: String? = null,
    val traceId: String? = null,
    val products: List<StoreLandingProduct>? = null,
    val expert: Expert? = null
) {
    data class Expert(
        val name: String? = null,
        val image: String? = null,
        val comment: String? = null,
        val url: String? = null
    )
}
