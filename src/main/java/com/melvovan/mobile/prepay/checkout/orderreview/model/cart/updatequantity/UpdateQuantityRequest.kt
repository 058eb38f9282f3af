/*
 * Carries the pid and qty integers that Gson writes as JSON; either stays null unless set.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.cart.updatequantity

import com.google.gson.annotations.SerializedName

data class UpdateQuantityRequest(
    @SerializedName("pid")
    val pid: Int? = null,
    @SerializedName("qty")
    val qty: Int? = null
)
