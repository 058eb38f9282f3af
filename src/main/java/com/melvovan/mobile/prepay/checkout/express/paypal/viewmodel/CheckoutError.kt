package com.melvovan.mobile.prepay.checkout.express.paypal.viewmodel

/**
 * Why the PayPal express checkout cannot go on; CheckoutErrorObserver picks the dialog for each.
 */
enum class CheckoutError {
    VALID_ADDRESS_FAIL,
    INVALID_ADDRESS,
    CartEmpty,
    Unavailable,
    ShippingMethod,
    Cart,
    Checkout,
    HAVE_SUBSCRIPTION_ITEM
}
