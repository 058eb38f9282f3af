/*
 * Mutable pair of a product id and a notify choice, defaulting to -1 and false.
 */
package com.melvovan.mobile.prepay.mylist.model

data class NotifyMeUpdate(
    var productId: Int? = -1,
    var willNotify: Boolean? = false
)
