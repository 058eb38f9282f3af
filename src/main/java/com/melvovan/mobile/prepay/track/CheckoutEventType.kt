/*
 * Analytics event kinds for purchase average order value, each carrying its string name.
 */
package com.melvovan.mobile.prepay.track

enum class CheckoutEventType(val type: String) {
    PURCHASE_AOV("purchase_aov"),
    FIRST_PURCHASE_AOV("first_purchase_aov")
}
