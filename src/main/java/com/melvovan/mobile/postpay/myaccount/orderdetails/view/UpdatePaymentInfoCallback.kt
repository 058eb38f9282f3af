/*
 * Opens the web page for updating an order's payment card when invoked. invoke does no work
 * itself: it packs itself, its argument and a join point into an
 * UpdatePaymentInfoCallbackAjcClosure1 and hands that to CrashHandleAspect. The work sits in
 * invokeBody, which takes the callback and the join point as explicit parameters. The static
 * join-point part is built once, in the companion init, and reused on every call.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import android.content.Intent

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.WebViewUpdatePaymentInfoActivity

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class UpdatePaymentInfoCallback(private val fragment: OrderDetailFragmentKT) :
    Function1<Int?, Unit> {
    /**
     * The Int? argument is only carried into the join point and closure state; invokeBody never
     * reads it.
     */
    override operator fun invoke(it: Int?) {
        // The body runs inside the crash-handling aspect.
        val point = Factory.makeJP(joinPointStaticPart, this, this, it)
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
            UpdatePaymentInfoCallbackAjcClosure1(arrayOf(this, it, point)).linkClosureAndJoinPoint(69648)
        )
    }

    companion object {
        private val joinPointStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("UpdatePaymentInfoCallback.kt", UpdatePaymentInfoCallback::class.java)
            joinPointStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11", "invoke",
                    "com.melvovan.mobile.postpay.myaccount.orderdetails.view.UpdatePaymentInfoCallback",
                    "java.lang.Integer", "it", "", "void"
                ), 1347
            )
        }

        fun invokeBody(callback: UpdatePaymentInfoCallback, value: Int?, point: JoinPoint) {
            val fragment = callback.fragment
            // If the model, its od or modifyCreditCardUrl is null, the call does nothing and
            // reports no error.
            fragment.orderDetailModel?.od?.modifyCreditCardUrl?.let {
                val intent = Intent(fragment.context, WebViewUpdatePaymentInfoActivity::class.java)
                // The extra key "url" has to match the key the receiving activity reads.
                intent.putExtra("url", it)
                fragment.startActivity(intent)
            }
        }
    }
}
