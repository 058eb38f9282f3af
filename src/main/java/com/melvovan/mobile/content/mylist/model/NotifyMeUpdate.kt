/*
 * Mutable holder whose fields default to -1 and false rather than null, though both still accept
 * null.
 */
package com.melvovan.mobile.content.mylist.model

data class NotifyMeUpdate(
    var productId: Int? = -1, var willNotify: Boolean? = false
)
