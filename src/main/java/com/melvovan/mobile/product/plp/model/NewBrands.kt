/*
 * Mutable holder for one brand's code, logo url, link and display name, all nullable.
 */
package com.melvovan.mobile.product.plp.model

data class NewBrands(var  brandCode: String? = null,
                     var  brandLogoUrl : String? = null,
                     var  url : String? = null,
                     var  displayName : String? = null)
