/*
 * Records the free-text other reason typed into the cancel-order survey dialog when an editor
 * action fires. onEditorAction boxes actionId and packs the listener, view, action id, event and
 * join point into an array. It passes them to CrashHandleAspect in an
 * OtherReasonEditorListenerAjcClosure1 and unboxes the aspect's result as its Boolean return.
 * onEditorActionBody does the work: it caps the text, recolours the field border and stores the
 * text in the dialog's cancelOrderReasonParam.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails

import android.view.KeyEvent
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.melvovan.R
import com.melvovan.aop.CrashHandleAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

internal class OtherReasonEditorListener(private val dialog: CancelOrderSurveyDialog)
    : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // The editor action body runs through CrashHandleAspect
        val point = Factory.makeJP(
            joinPointStaticPart, this, this,
            arrayOf<Any?>(v, Conversions.intObject(actionId), event)
        )
        val aspect = CrashHandleAspect.aspectOf()
        // There are five entries in this order; the closure reads actionId back from index 2 as an
        // int.
        val os = arrayOf<Any?>(this, v, Conversions.intObject(actionId), event, point)
        return Conversions.booleanValue(
            aspect.interceptTryAndCatch(OtherReasonEditorListenerAjcClosure1(os).linkClosureAndJoinPoint(69648))
        )
    }

    companion object {
        private val joinPointStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("CancelOrderSurveyDialog.kt", OtherReasonEditorListener::class.java)
            joinPointStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11", "onEditorAction",
                    "com.melvovan.mobile.postpay.myaccount.orderdetails.OtherReasonEditorListener",
                    "android.widget.TextView:int:android.view.KeyEvent", "v:actionId:event", "", "boolean"
                ), 71
            )
        }

        @JvmStatic
        fun onEditorActionBody(
            o: OtherReasonEditorListener,
            v: TextView?,
            actionId: Int,
            event: KeyEvent?,
            point: JoinPoint
        ): Boolean {
            val dialog = o.dialog
            // The other reason is kept to at most 100 characters
            var input = v?.text?.toString() ?: ""
            if (input.length > 100) {
                input = input.substring(0, 100)
            }
            if (input.isNotEmpty()) {
                dialog.otherCancelDesc.background =
                    ContextCompat.getDrawable(dialog.context, R.drawable.background_light_green_border_corner_8)
            } else {
                dialog.otherCancelDesc.background =
                    ContextCompat.getDrawable(dialog.context, R.drawable.background_light_gray_border_corner_8)
            }
            dialog.cancelOrderReasonParam.otherReason = input
            // Returning false leaves the action unconsumed, so the default editor handling still
            // runs.
            return false
        }
    }
}
