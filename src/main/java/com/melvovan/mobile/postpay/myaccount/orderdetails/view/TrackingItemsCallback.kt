/*
 * A function object that runs the wrapped callback when invoked.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

internal class TrackingItemsCallback(
    private val trackingCallback: () -> Unit
) : () -> Unit {
    override fun invoke() = trackingCallback()
}
