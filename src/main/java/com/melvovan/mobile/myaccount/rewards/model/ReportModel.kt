/*
 * Groups the popular product, category and brand lists, and any list may be null.
 */
package com.melvovan.mobile.myaccount.rewards.model

data class ReportModel(
    val popularProducts: List<PopularProduct>? = null,
    val popularCategories: List<PopularCategory>? = null,
    val popularBrands: List<PopularBrand>? = null
)
