/*
 * Holds an optional trending result alongside an optional list of new-arrival products.
 */
package com.melvovan.mobile.content.catalog.newhome.model

import com.melvovan.mobile.product.plplanding.models.Product

data class TrendingNewArrivalModel (
    val trend: TrendingModel?=null,
    val newArrival: MutableList<Product>?=null
)
