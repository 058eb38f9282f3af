/*
 * Immutable value holder for one product's notification data; every field is nullable, defaults to
 * null, and estimatedDate accepts any type.
 */
package com.melvovan.mobile.content.mylist.model

data class NotifyListItem(
    val estimatedDate: Any? = null, val existStockNotification: Boolean? = null, val partNumber: String? = null, val productId: Int? = null
)
