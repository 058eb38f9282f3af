/*
 * Bundles a required sort/filter model with optional brand data for a weekly brands section.
 */
package com.melvovan.mobile.product.plp.compose.model

import com.melvovan.mobile.content.catalog.home.model.BrandsOfTheWeekResponse
import com.melvovan.mobile.product.catalog.productlistv2.SortFilterModel
import com.melvovan.mobile.product.plp.model.NewBrands

/**
 * Both brand fields default to null, so readers must handle their absence.
 */
data class BrandsOfWeekData(
    val sortFilterModel: SortFilterModel,
    val brandList: List<NewBrands>? = null,
    val brandsOfTheWeekResponse: BrandsOfTheWeekResponse ? = null
)
