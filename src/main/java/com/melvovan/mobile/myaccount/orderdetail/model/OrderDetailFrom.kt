/*
 * Names the string tags that mark what led to an order-detail load, such as order history, a
 * refresh path, order modification or an RMA step.
 */
package com.melvovan.mobile.myaccount.orderdetail.model

object OrderDetailFrom {
    const val FROM_ORDER_HISTORY = "ORDER_HISTORY"
    const val FROM_LOGIN_SUCCESS_REFRESH = "LOGIN_SUCCESS_REFRESH"
    const val FROM_ERROR_CLICK_REFRESH = "ERROR_CLICK_REFRESH"
    const val FROM_PULL_REFRESH = "PULL_REFRESH"
    const val FROM_MODIFY_ORDER = "MODIFY_ORDER"
    const val FROM_RMA_RESULT = "RMA_RESULT"
    const val FROM_RMA_RESPONSE = "RMA_RESPONSE"
}
