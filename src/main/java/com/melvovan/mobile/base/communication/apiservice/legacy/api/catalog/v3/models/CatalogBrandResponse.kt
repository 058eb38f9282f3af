/*
 * Pairs a BrandsDictionary, built by default, with a total count of zero.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models

data class CatalogBrandResponse(
    val brandsDictionary: BrandsDictionary? = BrandsDictionary(),
    val totalCount: Int = 0
)
