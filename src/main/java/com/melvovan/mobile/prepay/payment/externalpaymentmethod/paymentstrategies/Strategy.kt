/*
 * Lists the three outcomes an intercept call can return for a URL.
 */
package com.melvovan.mobile.prepay.payment.externalpaymentmethod.paymentstrategies

enum class Strategy {
    LOAD_URL,
    NOT_LOAD_URL,
    START_URI_INTENT
}
