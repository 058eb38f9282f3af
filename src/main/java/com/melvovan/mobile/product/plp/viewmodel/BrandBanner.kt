/*
 * Holds optional brand banner data; every field defaults to null, so any subset may be given.
 */
package com.melvovan.mobile.product.plp.viewmodel

data class BrandBanner(
        val imageUrl : String? = null,
        val htmlContent : String? = null,
        val brandCode: String? = null,
        val brandCategoryName: String? = null,
        val learnMoreOnly: Boolean? = null
)
