/*
 * Dismisses the dialog when its view is clicked, but only by way of CrashHandleAspect. onClick
 * builds a join point from a static part that is made once for the class. It packs the listener,
 * the view and the join point into an array and passes a closure over that array to
 * interceptTryAndCatch. The closure's run then calls onClickAdvice.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import android.view.View
import com.melvovan.aop.CrashHandleAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class `CancelOrderDialog$bindEventHandler$2`(private val dialog: CancelOrderDialog) : View.OnClickListener {

    // The click body runs inside CrashHandleAspect through the closure below
    override fun onClick(it: android.view.View?) {
        // A fresh join point is made for each click, holding this listener and the clicked view.
        val joinPoint = Factory.makeJP(onClickStaticPart, this, this, it)
        val aspect = CrashHandleAspect.aspectOf()
        // The order of these elements must match the indices the closure reads back.
        val args = arrayOf<Any?>(this, it, joinPoint)
        aspect.interceptTryAndCatch(`CancelOrderDialog$bindEventHandler$2$AjcClosure1`(args)
            .linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val onClickStaticPart: JoinPoint.StaticPart = createOnClickStaticPart()

        private fun createOnClickStaticPart(): JoinPoint.StaticPart {
            val factory = Factory("CancelOrderDialog.kt", `CancelOrderDialog$bindEventHandler$2`::class.java)
            return factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "onClick",
                    "com.melvovan.mobile.postpay.myaccount.orderdetails.view.CancelOrderDialog\$bindEventHandler\$2",
                    "android.view.View", "it", "", "void"), 55)
        }

        fun onClickAdvice(handler: `CancelOrderDialog$bindEventHandler$2`, it: View?, joinPoint: JoinPoint) {
            handler.dialog.dismiss()
        }
    }
}
