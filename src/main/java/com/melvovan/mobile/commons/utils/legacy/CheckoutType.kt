/*
 * Enumerates the four checkout types a flow can take.
 */
package com.melvovan.mobile.commons.utils.legacy

enum class CheckoutType {
    Native, Legacy, ExpressPaypal, ExpressGooglePay
}
