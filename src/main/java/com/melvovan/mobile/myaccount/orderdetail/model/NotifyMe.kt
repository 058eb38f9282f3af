/*
 * Optional container for the back-in-stock details of an item.
 */
package com.melvovan.mobile.myaccount.orderdetail.model

data class NotifyMe(
    val backInStock: BackInStock? = null
)
