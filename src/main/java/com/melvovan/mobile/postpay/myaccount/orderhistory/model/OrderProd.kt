/*
 * Holds an optional front image string for an ordered product, defaulting to null.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.model

data class OrderProd(val frontImg: String? = null)
