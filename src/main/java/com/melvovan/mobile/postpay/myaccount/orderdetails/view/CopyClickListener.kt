/*
 * Copies the order number to the clipboard when OrderDetailFragmentKT's copy action fires, then
 * logs a copy analytics event. invoke takes no argument, so its join point and the state array
 * handed to CopyClickClosure1 carry only the listener and the join point.
 * CrashHandleAspect.interceptTryAndCatch receives that closure, which calls invokeBody.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import com.melvovan.R
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.commons.utils.ClipUtil
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class CopyClickListener(val outer: OrderDetailFragmentKT) : () -> Unit {


    companion object {
        /**
         * Described once per class and reused for every click.
         */
        private val invokeStaticPart: JoinPoint.StaticPart =
            Factory("OrderDetailFragmentKT.kt", CopyClickListener::class.java).let { factory ->
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "11", "invoke",
                        "com.melvovan.mobile.postpay.myaccount.orderdetails.view.OrderDetailFragmentKT\$copyClickListener\$1",
                        "", "", "", "void"
                    ),
                    159
                )
            }

        fun invokeBody(o: CopyClickListener, point: JoinPoint) {

            // ClipUtil receives the fragment's context, its orderNumber and a string resource for
            // the copied message. The analytics event is logged only after this call returns
            // without throwing.
            ClipUtil.copyToClipboard(o.outer.context, o.outer.orderNumber, R.string.ids_lbl_order_number_copied)
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.E_ORDERDETAIL_COPY)
                    .build())
        }
    }

     override fun invoke() {
        // The body runs through CrashHandleAspect so that failures are intercepted there
        val point = Factory.makeJP(invokeStaticPart, this, this)
        val aspect = CrashHandleAspect.aspectOf()
        // Only two slots are needed since there is no argument, and CopyClickClosure1 reads index
        // 1 as the join point.
        val os = arrayOf<Any?>(this, point)
        aspect.interceptTryAndCatch(CopyClickClosure1(os).linkClosureAndJoinPoint(69648))
    }
}
