/*
 * Names the three checkout paths: two express variants and a simple one.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

enum class CheckoutFlow {
    ExpressPaypal, ExpressGoogle, Simple
}
