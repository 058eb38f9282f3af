/*
 * Carries a product id, name and reason, each nullable, with no @SerializedName annotations.
 */
package com.melvovan.mobile.prepay.api.response

data class FailedProduct(
    val pid : Int?,
    val prodName : String?,
    val reason : String?
)
