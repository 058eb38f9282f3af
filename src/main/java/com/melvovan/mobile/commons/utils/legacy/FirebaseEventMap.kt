/*
 * Defines one top-level read-only set of twelve event-name strings, where lookups match exact,
 * case-sensitive names.
 */
package com.melvovan.mobile.commons.utils.legacy

val validateEvent = setOf(
    "purchase",
    "view_item",
    "select_item",
    "add_to_cart",
    "view_cart",
    "remove_from_cart",
    "begin_checkout",
    "add_shipping_info",
    "add_payment_info",
    "login",
    "sign_up",
    "first_purchase"
)
