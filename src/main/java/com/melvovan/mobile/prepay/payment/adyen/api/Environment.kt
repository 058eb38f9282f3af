package com.melvovan.mobile.prepay.payment.adyen.api

/**
 * An Adyen checkout region, given by the base address its client-side calls go to.
 */
class Environment(val baseUrl: String) {
    companion object {
        @JvmField
        val EUROPE = Environment("https://checkoutshopper-live.adyen.com/checkoutshopper/")
    }
}
