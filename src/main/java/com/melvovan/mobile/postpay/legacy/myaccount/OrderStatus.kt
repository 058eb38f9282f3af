/*
 * Integer codes for order states; the values are not contiguous, so ranges cannot be assumed.
 */
package com.melvovan.mobile.postpay.legacy.myaccount

const val ORDER_STATUS_SHIPPED = 0
const val ORDER_STATUS_CANCELLED = 1
const val ORDER_STATUS_PENDING = 2
const val ORDER_STATUS_WAITING_PAYMENT = 3
const val ORDER_STATUS_PROCESSING = 99
const val ORDER_STATUS_ALL = 1337
