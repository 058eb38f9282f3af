/*
 * Closes the cancel-order survey dialog when its close control is clicked. onClick does not act
 * itself: it packs the listener, view and a join point into an array, wraps it in
 * CloseClickListenerAjcClosure1 and hands that to CrashHandleAspect. The dialog closes only when
 * onClickBody runs.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails

import android.view.View
import com.melvovan.aop.CrashHandleAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * 关闭按钮点击
 */
internal class CloseClickListener(private val dialog: CancelOrderSurveyDialog) : View.OnClickListener {

    override fun onClick(it: View?) {
        // The click body runs through CrashHandleAspect
        val point = Factory.makeJP(joinPointStaticPart, this, this, it)
        val aspect = CrashHandleAspect.aspectOf()
        // The order is fixed: the closure reads index 0 as the listener, 1 as the view and 2 as
        // the join point.
        val os = arrayOf<Any?>(this, it, point)
        aspect.interceptTryAndCatch(CloseClickListenerAjcClosure1(os).linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val joinPointStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("CancelOrderSurveyDialog.kt", CloseClickListener::class.java)
            joinPointStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11", "onClick",
                    "com.melvovan.mobile.postpay.myaccount.orderdetails.CloseClickListener",
                    "android.view.View", "it", "", "void"
                ), 57
            )
        }

        @JvmStatic
        fun onClickBody(o: CloseClickListener, view: View?, point: JoinPoint) {
            o.dialog.dismiss()
        }
    }
}
