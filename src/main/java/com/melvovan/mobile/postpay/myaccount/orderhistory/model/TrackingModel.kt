/*
 * Holds an optional tracking link and number, both null by default.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.model

data class TrackingModel(val trackUrl: String? = null, val trackNb: String? = null)
