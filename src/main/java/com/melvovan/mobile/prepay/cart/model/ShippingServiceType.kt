/*
 * Lists the two shipping service kinds, pick-up and delivery.
 */
package com.melvovan.mobile.prepay.cart.model

enum class ShippingServiceType{
    PICK_UP,
    DELIVERY
}
