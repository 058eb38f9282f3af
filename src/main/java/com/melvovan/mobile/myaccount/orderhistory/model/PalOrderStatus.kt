/*
 * Holds the order status strings as constants. The values have spaces and mixed case, as in "Ready
 * for Pickup", so comparisons must match them exactly.
 */
package com.melvovan.mobile.myaccount.orderhistory.model

object PalOrderStatus {
    /**
     * 正常情况哟
     */
    const val Processing = "Processing"
    const val Shipped = "Shipped"
    const val ReadyForPickup = "Ready for Pickup"
    const val Delivered = "Delivered"

    /**
     * 订单被扣了，需要人为处理
     */
    const val RequiresAttention = "Requires attention"

    /**
     * 退货
     */
    const val Returned = "Returned"
    const val Reshipped = "Reshipped"

    /**
     * 取消
     */
    const val Cancelled = "Cancelled"

    /**
     * The name has an underscore, but the value "Picked Up" has a space.
     */
    const val Picked_Up = "Picked Up"
    const val OrderLost = "Order Lost"
    const val Abandoned = "Abandoned"
    const val Undefined = "Undefined"
    const val Rejected = "Rejected"
    const val OrderDamaged = "Order Damaged"
}
