/*
 * Handles the confirm button of the cancel-order survey dialog. The click goes to
 * CrashHandleAspect in a ConfirmCancelClickListenerAjcClosure1, and that closure's run calls
 * onClickBody with the listener, view and join point. onClickBody checks the reason code the
 * dialog has collected. With no code it turns the dialog's tip red and leaves the dialog open.
 * With a code it asks the order detail fragment to cancel the order and then dismisses the dialog.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails

import android.view.View
import androidx.core.content.ContextCompat
import com.melvovan.R
import com.melvovan.aop.CrashHandleAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * 确认取消点击
 */
internal class ConfirmCancelClickListener(private val dialog: CancelOrderSurveyDialog)
    : View.OnClickListener {

    override fun onClick(it: View?) {
        // The click body runs through CrashHandleAspect
        val point = Factory.makeJP(joinPointStaticPart, this, this, it)
        val aspect = CrashHandleAspect.aspectOf()
        // The closure casts these values by position, so this order must match its state indices.
        val os = arrayOf<Any?>(this, it, point)
        aspect.interceptTryAndCatch(ConfirmCancelClickListenerAjcClosure1(os).linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val joinPointStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("CancelOrderSurveyDialog.kt", ConfirmCancelClickListener::class.java)
            joinPointStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11", "onClick",
                    "com.melvovan.mobile.postpay.myaccount.orderdetails.ConfirmCancelClickListener",
                    "android.view.View", "it", "", "void"
                ), 63
            )
        }

        @JvmStatic
        fun onClickBody(o: ConfirmCancelClickListener, view: View?, point: JoinPoint) {
            val dialog = o.dialog
            if (dialog.cancelOrderReasonParam.cancelReasonCode == null) {
                dialog.cancelTip.setTextColor(ContextCompat.getColor(dialog.context, R.color.heavy_red))
            } else {
                dialog.mOrderDetailFragment.cancelOrder()
                dialog.dismiss()
            }
        }
    }
}
