/*
 * Holds a delay level and its message, both nullable and mutable.
 */
package com.melvovan.mobile.postpay.myaccount.model

data class DelayMessageModel(
    var delayLevel: String? = null,
    var delayMessage: String? = null
)
