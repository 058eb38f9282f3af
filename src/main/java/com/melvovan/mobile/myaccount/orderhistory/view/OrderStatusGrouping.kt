/*
 * Three colour groups, each carrying an integer code from 0 to 2.
 */
package com.melvovan.mobile.myaccount.orderhistory.view

enum class OrderStatusGrouping(val statusGrouping: Int) {
    RED(0), ORANGE(1), GREEN(2)
}
