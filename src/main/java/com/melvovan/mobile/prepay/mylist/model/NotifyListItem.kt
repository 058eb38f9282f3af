/*
 * Holds one product's stock-notification status as returned by getStatusNotifyMe; every field
 * defaults to null.
 */
package com.melvovan.mobile.prepay.mylist.model

data class NotifyListItem(

	val estimatedDate: Any? = null,

	val existStockNotification: Boolean? = null,

	val partNumber: String? = null,

	val productId: Int? = null,

	val backInStockDate: String? = null,
)
