/*
 * Opens the in-app web view at the order's customs-info URL when the update-ID call to action is
 * tapped, after logging an analytics event. invoke builds an AspectJ join point with its Int
 * argument and passes an UpdateIdCallbackAjcClosure1 to CrashHandleAspect. The closure's run call
 * reaches the companion invokeBody and then the instance invokeBody, which reads the order from
 * the fragment's orderDetailModel.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import com.melvovan.mobile.myaccount.orderdetail.view.OrderDetailFragmentKT
import android.content.Intent

import com.melvovan.R
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.basicservice.webview.legacy.WebView2Activity
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class UpdateIdCallback(private val fragment: OrderDetailFragmentKT) : (Int?) -> Unit {

    override fun invoke(it: Int?) {
        invokeAspect(it)
    }

    // Runs the body through CrashHandleAspect.interceptTryAndCatch
    internal fun invokeAspect(it: Int?) {
        val point = Factory.makeJP(staticPart, this, this, it)
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
            UpdateIdCallbackAjcClosure1(arrayOf<Any?>(this, it, point)).linkClosureAndJoinPoint(69648)
        )
    }

    internal fun invokeBody(it: Int?) {
        fragment.orderDetailModel?.apply {
            // A null model or a null od returns from invokeBody itself, because apply is inline,
            // so neither the analytics event nor navigation happens.
            val od = od ?: return
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.E_ORDERDETAIL_REQUIREATTENTION_CTA_CLICK)
                    .withBundle(AnalyticsBundleFactory.getRequireAttentionCtaParams("updateid")).build()
            )
            (fragment.activity as? BaseActivity)?.let {
                // Inside let, it is the activity, not the Int argument; if the host activity is
                // not a BaseActivity, nothing starts, but the event has already been logged.
                val intent = Intent(it, WebView2Activity::class.java)
                intent.putExtra("url", od.modifyCustomsInfoUrl)
                intent.putExtra("title", it.getString(R.string.order_detail_update_id))
                intent.putExtra("isSensitive", true)
                intent.putExtra("WEB_VIEW_NEEDS_AUTH", true)
                intent.putExtra("EXTRA_ADJUST_FOR_INPUT_METHOD", true)
                intent.putExtra("navigation_task_root_id", R.id.myaccount_dest)
                it.startActivity(intent)
                // Called right after startActivity so that the slide animation applies to this
                // transition.
                it.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        }
    }
    companion object {
        private val staticPart: JoinPoint.StaticPart = preClinit()

        @JvmStatic
        internal fun invokeBody(callback: UpdateIdCallback, it: Int?, point: JoinPoint) {
            callback.invokeBody(it)
        }

        private fun preClinit(): JoinPoint.StaticPart {
            val factory = Factory(
                "OrderDetailFragmentKT.kt",
                UpdateIdCallback::class.java
            )
            // The signature names an invoke method that takes one Integer, which matches the
            // single argument passed to makeJP.
            return factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11", "invoke",
                    "com.melvovan.mobile.postpay.myaccount.orderdetails.view.OrderDetailFragmentKT\$updateIDCallback\$1",
                    "java.lang.Integer", "it", "", "void"
                ),
                1392
            )
        }
    }
}
