/*
 * Lists three checkout kinds: single store, store pickup and multiple stores.
 */
package com.melvovan.mobile.prepay.cart.refactor

enum class CheckoutType {
    SINGLE_STORE,
    PICKUP_STORE,
    MULTIPLE_STORE
}
