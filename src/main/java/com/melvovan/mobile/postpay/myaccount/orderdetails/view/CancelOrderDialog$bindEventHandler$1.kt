/*
 * Closes the cancel-order dialog when the bound view is clicked, routing the click through
 * CrashHandleAspect. onClick packs the listener, the view and a fresh join point into the closure,
 * and the aspect's interceptTryAndCatch runs that closure. The closure then calls
 * onClick_aroundBody0, which dismisses the dialog.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import android.view.View

import com.melvovan.aop.CrashHandleAspect

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class `CancelOrderDialog$bindEventHandler$1`(private val dialog: CancelOrderDialog) : View.OnClickListener {

    override fun onClick(it: View) {
        // The click body runs inside the crash-handling aspect
        var aroundClosure = `CancelOrderDialog$bindEventHandler$1$AjcClosure1`(arrayOf(this, it, Factory.makeJP(onClickStaticPart, this, this, it)))
        CrashHandleAspect.aspectOf().interceptTryAndCatch(aroundClosure.linkClosureAndJoinPoint(69648))
    }

    companion object {
        /**
         * Built once when the companion is initialized and shared by every listener instance; each
         * click passes it to Factory.makeJP.
         */
        private var onClickStaticPart: JoinPoint.StaticPart? = null

        init {
            initStaticParts()
        }

        private fun initStaticParts() {
            var factory = Factory("CancelOrderDialog.kt", `CancelOrderDialog$bindEventHandler$1`::class.java)
            onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.melvovan.mobile.postpay.myaccount.orderdetails.view.CancelOrderDialog\$bindEventHandler\$1", "android.view.View", "it", "", "void"), 52)
        }

        /**
         * Dismisses the dialog held by the listener. It is reached through the closure that the
         * aspect runs, not called directly by onClick.
         */
        @JvmStatic
        fun onClick_aroundBody0(listener: `CancelOrderDialog$bindEventHandler$1`, it: View, joinPoint: JoinPoint) {
            listener.dialog.dismiss()
        }
    }
}
