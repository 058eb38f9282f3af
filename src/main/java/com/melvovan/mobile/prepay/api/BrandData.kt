/*
 * One brand entry returned by getAddOnBrands; both fields may be null.
 */
package com.melvovan.mobile.prepay.api

data class BrandData(
    val brandCode: String? = null,
    val brandName: String? = null
)
