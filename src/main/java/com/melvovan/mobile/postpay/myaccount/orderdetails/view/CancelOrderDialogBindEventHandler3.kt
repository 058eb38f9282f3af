/*
 * Handles the confirm click of the cancel-order dialog by way of CrashHandleAspect, in the same
 * way as the close listener. onDebouncedClick packs the listener, the view and the join point for
 * the closure, and the closure's run calls onDebouncedClickAdvice. The advice either flags a
 * missing cancel reason or confirms the cancellation.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import android.view.View
import androidx.core.content.ContextCompat
import com.melvovan.R
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.commons.utils.DebouncedOnClickListener
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class `CancelOrderDialog$bindEventHandler$3` internal constructor(private val dialog: CancelOrderDialog) : DebouncedOnClickListener() {

    // The click body runs inside CrashHandleAspect through the closure below
    override fun onDebouncedClick(v: android.view.View) {
        val joinPoint = Factory.makeJP(onDebouncedClickStaticPart, this, this, v)
        val aspect = CrashHandleAspect.aspectOf()
        val args = arrayOf<Any?>(this, v, joinPoint)
        aspect.interceptTryAndCatch(`CancelOrderDialog$bindEventHandler$3$AjcClosure1`(args)
            .linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val onDebouncedClickStaticPart: JoinPoint.StaticPart = createOnDebouncedClickStaticPart()

        private fun createOnDebouncedClickStaticPart(): JoinPoint.StaticPart {
            val factory = Factory("CancelOrderDialog.kt", `CancelOrderDialog$bindEventHandler$3`::class.java)
            return factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onDebouncedClick",
                    "com.melvovan.mobile.postpay.myaccount.orderdetails.view.CancelOrderDialog\$bindEventHandler\$3",
                    "android.view.View", "v", "", "void"), 0)
        }

        internal fun onDebouncedClickAdvice(handler: `CancelOrderDialog$bindEventHandler$3`, v: View, joinPoint: JoinPoint) {
            val dialog = handler.dialog
            // If no reason code is set, the tip text turns red and the dialog stays open. If
            // cancelTip is null, nothing visibly changes.
            if (dialog.cancelOrderReasonParam.cancelReasonCode == null) {
                dialog.cancelTip?.setTextColor(ContextCompat.getColor(dialog.context, R.color.heavy_red))
            } else {
                // The callback runs before the dialog is dismissed. A null callback just closes
                // the dialog.
                dialog.cancelCallback?.invoke()
                dialog.dismiss()
            }
        }
    }
}
