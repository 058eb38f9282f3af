/*
 * Holds a store-credit balance and currency as mutable nullable strings, both defaulting to null.
 */
package com.melvovan.mobile.postpay.myaccount.model

data class StoreCredit(
        var balance: String? = null,
        var currency: String? = null
)
