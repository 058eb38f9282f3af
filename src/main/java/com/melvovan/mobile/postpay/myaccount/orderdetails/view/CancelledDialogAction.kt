/*
 * Reacts to the buttons of the order detail cancellation dialog. Button 1 closes the dialog. Then,
 * if order details are loaded and index points at an existing shipment, it sends a delayed-order
 * RMA request through the fragment's view model and logs a cancel-click analytics event labelled
 * "order" or "shipment". The request is built from the order number and that shipment's orderExt.
 * Button 2 only closes the dialog, and button 3 does nothing.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.DelayedOrderRequest
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.Pack

class CancelledDialogAction(
    private val orderDetailFragment:OrderDetailFragmentKT,
    private   val index:Int,
    private val type: CancelType
) : OnDialogAction {

    override fun onButton1(dialogFragment: DialogFragment?) {
        // The dialog is closed first, so it still closes when the order details are missing and
        // the method returns early.
        dialogFragment?.dismissAllowingStateLoss()

        val od = orderDetailFragment.orderDetailModel?.od ?: return

        val on = orderDetailFragment.orderDetailModel?.od?.on.orEmpty()

        val packs: List<Pack>? = orderDetailFragment.getAllShipments(od)
        // Guards the packs[index] lookup. With 3 packs, an index of 3 or more sends no request and
        // logs no event.
        if (packs != null && index < packs.size) {
            // 1 when the whole order is returned, 0 for a single shipment
            val isOrderLevel = if (orderDetailFragment.isOrderLevelReturn(type)) 1 else 0
            orderDetailFragment.orderDetailViewModel
                .createRmaDelayedOrder(
                    DelayedOrderRequest(on, packs[`index`].orderExt, isOrderLevel)
                )

            val analyticsUtil = AnalyticsUtil.getInstance()
            val noname = AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.E_ORDERDETAIL_CANCEL_CLICK)
                .withBundle(Bundle().apply {
                    putString("label", if (orderDetailFragment.isOrderLevelReturn(type)) "order" else "shipment")
                })
                .build()
            analyticsUtil.logEvent(noname)
        }
    }

    override fun onButton2(dialogFragment: DialogFragment?) {
      dialogFragment?.dismissAllowingStateLoss()
    }

    override fun onButton3(dialogFragment: DialogFragment?) {

    }

}
