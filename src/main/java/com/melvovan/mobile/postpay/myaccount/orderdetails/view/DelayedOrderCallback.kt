/*
 * A function object that, for a cancel type and shipment index, has the fragment show a
 * cancellation dialog with a title and content chosen for them.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

internal class DelayedOrderCallback(
    private val orderDetailFragment: OrderDetailFragmentKT
) : (CancelType, Int) -> Unit {

    override fun invoke(cancelType:CancelType,index:Int) {
        orderDetailFragment.createCancelledDialog(
            orderDetailFragment.getDialogTitle(cancelType, index),
            orderDetailFragment.getDialogContent(cancelType),
            cancelType, index
        )
    }

}
