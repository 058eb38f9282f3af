package com.melvovan.mobile.content.pdp.model.data

/**
 * Paired product reference with together and separate prices.
 */
data class BtProd(
    val btAvgRating: String? = null,
    val btFrontImg: String? = null,
    val btListPrice: String? = null,
    val btNb: String? = null,
    val btPid: Int? = null,
    val btProdName: String? = null,
    val btRatingCount: String? = null,
    val frontImg: String? = null,
    val pid: Int? = null,
    val savings: String? = null,
    val sepPrice: String? = null,
    val togPrice: String? = null
)
