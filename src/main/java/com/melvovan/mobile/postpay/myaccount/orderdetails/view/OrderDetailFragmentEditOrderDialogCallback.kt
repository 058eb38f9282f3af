/*
 * Opens the order-modification screen after the edit-order dialog reports back, with the work done
 * under the crash-handling aspect. invoke builds a join point and packs itself, the dialog's Int
 * argument and that join point into closure state. An anonymous closure unpacks the state and
 * calls invokeBody. invokeBody reads the fragment's loaded order detail, logs a modify event,
 * fills an Intent with the order's fields and starts ModifyOrder2Activity with a slide transition.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import android.content.Intent
import com.melvovan.R
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.postpay.legacy.myaccount.ModifyOrder2Activity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.reflect.Factory

/**
 * The fragment supplies the activity, context, order detail model and startActivity; the Int
 * argument is not used by the body.
 */
internal class OrderDetailFragmentEditOrderDialogCallback(val fragment: OrderDetailFragmentKT) :
    Function1<Int?, Unit> {
    override fun invoke(p1: Int?) {
        // The body runs inside the crash-handling aspect
        val point = Factory.makeJP(invokeStaticPart, this, this, p1)
        // The index order must match the casts in run (0 callback, 1 Int argument, 2 join point),
        // or those casts fail.
        val closureState = arrayOf<Any?>(this, p1, point)
        CrashHandleAspect.aspectOf().interceptTryAndCatch(object : AroundClosure(closureState) {
            override fun run(args: Array<out Any?>): Any? {
                invokeBody(
                    state[0] as OrderDetailFragmentEditOrderDialogCallback,
                    state[1] as Int?,
                    state[2] as JoinPoint
                )
                // Returns null because the callback's result is Unit.
                return null
            }
        }.linkClosureAndJoinPoint(69648))
    }

    companion object {
        // Join point description handed to the crash-handling aspect
        private val invokeStaticPart: JoinPoint.StaticPart =
            Factory("OrderDetailFragmentKT.kt", OrderDetailFragmentEditOrderDialogCallback::class.java).let { factory ->
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "11", "invoke",
                        "com.melvovan.mobile.postpay.myaccount.orderdetails.view.OrderDetailFragmentKT\$editOrderDialogCallback\$1",
                        "java.lang.Integer", "it", "", "void"
                    ), 1274
                )
            }

        @JvmStatic
        fun invokeBody(callback: OrderDetailFragmentEditOrderDialogCallback, p1: Int?, point: JoinPoint) {
            with(callback) {
                // Stops silently if the fragment has no activity or no order detail is loaded; in
                // that case no analytics event is logged either.
                val activity = fragment.activity ?: return
                val od = fragment.orderDetailModel?.od ?: return
                AnalyticsUtil.getInstance()
                    .logEvent(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_ORDERDETAIL_MODIFY).build())
                val intent = Intent(fragment.context, ModifyOrder2Activity::class.java)
                // A missing order number or status is sent as an empty string, and a missing
                // statusType is sent as 0.
                intent.putExtra("orderNumber", od.on ?: "")
                intent.putExtra("status", od.status ?: "")
                intent.putExtra("statusType", od.statusType?.toInt() ?: 0)

                intent.putExtra("canModifyItem", od.canModifItems ?: false)

                // Only an explicit true allows the edit; a null canModifAddr leaves the extra out,
                // as false does.
                if (od.canModifAddr == true) {
                    intent.putExtra("addrID", od.shipAddr?.addrID.toString())
                }

                if (od.canModifMethod == true) {
                    // Takes the serviceID of the first non-null shipping method; a missing or
                    // empty list puts a null extra.
                    intent.putExtra("serviceID", od.shipMethodList?.filterNotNull()?.firstOrNull()?.serviceID)
                }

                // The transition override applies only when the host activity is a BaseActivity.
                fragment.startActivity(intent)
                (activity as? BaseActivity)?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        }
    }
}
