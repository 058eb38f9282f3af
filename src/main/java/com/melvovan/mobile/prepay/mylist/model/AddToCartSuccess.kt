/*
 * Holds the result of an add-to-cart call: the new count, how many items succeeded or failed, the
 * light response, and the products sent.
 */
package com.melvovan.mobile.prepay.mylist.model

import com.melvovan.mobile.service.prepay.model.AddToCartProduct
import com.melvovan.mobile.service.product.AddToCartLightResponse

data class AddToCartSuccess(
    val newCount: String?=null,
    val succeedCount: Int=0,
    val failedCount: Int?=0,
    val addToCartLightResponse: AddToCartLightResponse?,
    val addToProductList: List<AddToCartProduct>?,
)
