/*
 * Supplies a default map of event names, each set to true. getDefaultEventMap returns the same
 * shared read-only map on every call, so a caller that needs to change entries must copy it first.
 */
package com.melvovan.mobile.commons.utils.legacy

import com.melvovan.aop.plugin.HandleExceptionUtils

private val defaultEventMap = mapOf(
    "select_promotion" to true,
    "purchase" to true,
    "add_shipping_info" to true,
    "link_click" to true,
    "add_payment_info" to true,
    "add_to_cart" to true,
    "login" to true,
    "view_promotion" to true,
    "add_to_wishlist" to true,
    "view_item" to true,
    "checkout_navigation" to true,
    "set_ccl" to true,
    "first_purchase" to true,
    "select_item" to true,
    "cart_select_item" to true,
    "screen_view" to true,
    "view_cart" to true,
    "remove_from_cart" to true,
    "begin_checkout" to true,
    "sign_up" to true,
    "cart_select_all" to true
)

fun getDefaultEventMap() = try {
    defaultEventMap
} catch (e: Exception) {
    HandleExceptionUtils.handleException("getDefaultEventMap", e, "Commons")
    null
}
