/*
 * Handles a three-button dialog tied to an order detail fragment. The first button only dismisses
 * the dialog. The second dismisses it, logs a reorder analytics event and passes products built
 * from the order's breakdown list to CatalogAddToCartHelper. The third does nothing.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import androidx.fragment.app.DialogFragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.myaccount.util.CatalogAddToCartHelper
import com.melvovan.mobile.service.prepay.model.Module

internal class ReorderDialogAction(private val fragment: OrderDetailFragmentKT) : OnDialogAction {
    override fun onButton1(dialog: DialogFragment?) {
        try {
            // The dialog parameter is nullable here, so every dismiss is guarded.
            if (dialog != null) dialog.dismiss()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onButton1", e, "MyAccount")
        }
    }

    override fun onButton2(dialog: DialogFragment?) {
        try {
            if (dialog != null) dialog.dismiss()
            AnalyticsUtil.getInstance().logEventExcludeFA(
                AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_ORDERDETAIL_REORDER).build()
            )
            // If orderDetailModel or od is null, the safe calls pass null straight to
            // buildReorderProducts.
            val list = OrderDetailFragmentKT.buildReorderProducts(fragment.orderDetailModel?.od?.breakdownList)
            val activity = fragment.activity
            // If the fragment has no activity, nothing is added to the cart, although the event
            // has already been logged.
            if (activity != null) {
                CatalogAddToCartHelper.addToCartWithIntermediaryPage(
                    activity, list,
                    Module.OrderDetail, null, "order summary reorder"
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onButton2", e, "MyAccount")
        }
    }

    /**
     * This handler is empty and catches no exceptions.
     */
    override fun onButton3(dialog: DialogFragment?) {
    }
}
