/*
 * Handles a cancel-order click for OrderDetailFragmentKT, taking an Int? that it never reads.
 * invoke builds an AspectJ join point, packs this, the argument and the join point into an array,
 * and hands a CancelOrderClosure1 wrapping that array to CrashHandleAspect.interceptTryAndCatch.
 * invokeBody logs an analytics event when order data is loaded. It then opens a CancelOrderDialog
 * if cancel reasons exist, or the fragment's order-request dialog otherwise.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class CancelOrderCallback(val outer: OrderDetailFragmentKT): (Int?) -> Unit {

    companion object {
        /**
         * Built once per class, then paired with each call's receiver and argument in invoke
         * through Factory.makeJP.
         */
        private val invokeStaticPart: JoinPoint.StaticPart =
            Factory("OrderDetailFragmentKT.kt", CancelOrderCallback::class.java).let { factory ->
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "11", "invoke",
                        "com.melvovan.mobile.postpay.myaccount.orderdetails.view.OrderDetailFragmentKT\$cancelOrderCallback\$1",
                        "java.lang.Integer", "it", "", "void"
                    ),
                    1146
                )
            }

        fun invokeBody(o: CancelOrderCallback, it: Int?, point: JoinPoint) {
            // Without a host activity there is nothing to show a dialog on, so the click is
            // dropped before any analytics are logged.
            val parentActivity = o.outer.activity?: return
            val model = o.outer.orderDetailModel
            val od = model?.od
            // The bundle is tagged "subscription" or "normal" according to
            // showViewSubscriptionButton. With no order data no event is logged, but the dialog
            // choice below still runs.
            if (od != null) {
                AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.E_ORDERDETAIL_CANCEL_CLICK)
                    .withBundle(AnalyticsBundleFactory.getOrderDetailCancelParams(if (o.outer.showViewSubscriptionButton(od)) "subscription" else  "normal"))
                    .build())
            }
            val cancelDescription = o.outer.orderDetailModel?.od?.orderCancelReasonDescriptions

            // Null entries are dropped before counting, so [null, reason] counts 1, and a null
            // list or description counts 0.
            val cancelItemCount = cancelDescription?.cancelReasons?.filterNotNull()?.size ?: 0
            if(cancelItemCount > 0)
            {
                // The dialog is stored on the fragment so it can be reached later, and it is given
                // the fragment's cancelOrderAPICallback.
                o.outer.cancelOrderDialog= CancelOrderDialog(parentActivity,cancelDescription,o.outer.cancelOrderAPICallback)
                o.outer.cancelOrderDialog?.show()
            }
            else{
                o.outer.showOrderRequestDialog()
            }
        }
    }

    override fun invoke(it: Int?) {
        // The body runs through CrashHandleAspect so that failures are intercepted there
        val point = Factory.makeJP(invokeStaticPart, this, this, it)
        val aspect = CrashHandleAspect.aspectOf()
        val os = arrayOf<Any?>(this, it, point)
        aspect.interceptTryAndCatch(CancelOrderClosure1(os).linkClosureAndJoinPoint(69648))
    }
}
