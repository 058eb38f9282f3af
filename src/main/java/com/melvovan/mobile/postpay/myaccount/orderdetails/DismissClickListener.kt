/*
 * Closes the cancel-order survey dialog when the user chooses not to cancel. onClick builds a join
 * point and packs the listener, view and join point in that order. It passes them to
 * CrashHandleAspect in a DismissClickListenerAjcClosure1. The dismissal itself happens only in
 * onClickBody, which is reached through the closure's run.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails

import android.view.View
import com.melvovan.aop.CrashHandleAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * 点击不取消按钮
 */
internal class DismissClickListener(private val dialog: CancelOrderSurveyDialog)
    : View.OnClickListener {

    override fun onClick(it: View?) {
        // The click body runs through CrashHandleAspect
        val point = Factory.makeJP(joinPointStaticPart, this, this, it)
        val aspect = CrashHandleAspect.aspectOf()
        val os = arrayOf<Any?>(this, it, point)
        aspect.interceptTryAndCatch(DismissClickListenerAjcClosure1(os).linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val joinPointStaticPart: JoinPoint.StaticPart

        init {
            // The static part is built once, when the class loads. Its signature strings name
            // onClick, so they must follow any rename of that method.
            val factory = Factory("CancelOrderSurveyDialog.kt", DismissClickListener::class.java)
            joinPointStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11", "onClick",
                    "com.melvovan.mobile.postpay.myaccount.orderdetails.DismissClickListener",
                    "android.view.View", "it", "", "void"
                ), 60
            )
        }

        @JvmStatic
        fun onClickBody(o: DismissClickListener, view: View?, point: JoinPoint) {
            o.dialog.dismiss()
        }
    }
}
