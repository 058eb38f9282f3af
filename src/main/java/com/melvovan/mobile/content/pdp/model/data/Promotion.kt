/*
 * Wraps one nullable flag marking whether a product is excluded from promotions.
 */
package com.melvovan.mobile.content.pdp.model.data

data class Promotion(
    val promotionExcluded: Boolean? = null
)
