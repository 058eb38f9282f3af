/*
 * Holds one product's display values as an immutable record; every property is nullable and
 * defaults to null, so an instance can be built from any subset of fields, and prices and ratings
 * stay unparsed strings.
 */
package com.melvovan.mobile.content.pdp.model.data

/**
 * Being a data class, equality, hashCode and copy() compare all eighteen properties, so two
 * instances differing only in stockStatusTypeV2 are unequal.
 */
data class RelProd (
    val avgRating: String? = null,
    val discountPercentage: String? = null,
    val discountedPrice: String? = null,
    val frontImg: String? = null,
    val isAvailable: Boolean? = null,
    val isDiscontinued: Boolean? = null,
    val isOutOfStock: Boolean? = null,
    val listPrice: String? = null,
    val pid: String? = null,
    val pn: String? = null,
    val pricePerUnit: String? = null,
    val prodCategory: String? = null,
    val prodName: String? = null,
    val ratingCount: String? = null,
    val retailPrice: String? = null,
    val stockStatus: String? = null,
    val stockStatusType: Int? = null,
    val stockStatusTypeV2: Int? = null
)
