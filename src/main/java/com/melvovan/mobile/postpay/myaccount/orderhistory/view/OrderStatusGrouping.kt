/*
 * Maps four colour groups for order statuses to the integer codes 0 to 3, in declaration order.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

enum class OrderStatusGrouping(val statusGrouping : Int) {
    RED(0),
    ORANGE(1),
    GREEN(2),
    BLACK(3)
}
