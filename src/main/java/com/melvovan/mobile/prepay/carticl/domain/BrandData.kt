/*
 * Nullable brand code and name, both null by default, as listed by CartApiV2.getAddOnBrands.
 */
package com.melvovan.mobile.prepay.carticl.domain

data class BrandData(val brandCode: String? = null, val brandName: String? = null)
