/*
 * Copies the text of the other-reason field into the dialog's cancel request on an editor action,
 * by way of CrashHandleAspect. onEditorAction boxes actionId with Conversions so that it fits the
 * Object arrays of the join point and the closure. It then unboxes the closure's result back to a
 * Boolean. onEditorActionAdvice shortens the text, recolors the field's border and stores the
 * reason.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import android.view.KeyEvent
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.melvovan.R
import com.melvovan.aop.CrashHandleAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

internal class `CancelOrderDialog$bindEventHandler$4`(private val dialog: CancelOrderDialog) : TextView.OnEditorActionListener {

    // The editor action body runs inside CrashHandleAspect through the closure below
    override fun onEditorAction(v: android.widget.TextView?, actionId: Int, event: KeyEvent?): Boolean {
        val joinPoint = Factory.makeJP(onEditorActionStaticPart, this, this,
            arrayOf<Any?>(v, Conversions.intObject(actionId), event))
        val aspect = CrashHandleAspect.aspectOf()
        val args = arrayOf<Any?>(this, v, Conversions.intObject(actionId), event, joinPoint)
        // The listener returns whatever interceptTryAndCatch yields, converted by
        // Conversions.booleanValue. The advice itself always returns false.
        return Conversions.booleanValue(aspect.interceptTryAndCatch(`CancelOrderDialog$bindEventHandler$4$AjcClosure1`(args)
            .linkClosureAndJoinPoint(69648)))
    }

    companion object {
        private val onEditorActionStaticPart: JoinPoint.StaticPart = createOnEditorActionStaticPart()

        private fun createOnEditorActionStaticPart(): JoinPoint.StaticPart {
            val factory = Factory("CancelOrderDialog.kt", `CancelOrderDialog$bindEventHandler$4`::class.java)
            return factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "onEditorAction",
                    "com.melvovan.mobile.postpay.myaccount.orderdetails.view.CancelOrderDialog\$bindEventHandler\$4",
                    "android.widget.TextView:int:android.view.KeyEvent", "v:actionId:event", "", "boolean"), 68)
        }

        fun onEditorActionAdvice(handler: `CancelOrderDialog$bindEventHandler$4`, v: TextView?, actionId: Int,
                                 event: KeyEvent?, joinPoint: JoinPoint): Boolean {
            val dialog = handler.dialog
            // A null view or null text gives an empty reason.
            var otherReason = v?.text?.toString() ?: ""
            // Caps the reason at 100 characters. For example, a 130-character entry keeps its
            // first 100 characters, and an 80-character entry is left as is.
            if (otherReason.length > 100) {
                otherReason = otherReason.substring(0, 100)
            }
            // The border is green when something was entered and gray when the field is empty.
            if (otherReason.isNotEmpty()) {
                dialog.otherCancelDesc.background = ContextCompat.getDrawable(dialog.context, R.drawable.background_light_green_border_corner_8)
            } else {
                dialog.otherCancelDesc.background = ContextCompat.getDrawable(dialog.context, R.drawable.background_light_gray_border_corner_8)
            }
            dialog.cancelOrderReasonParam.otherReason = otherReason
            // Returning false leaves the editor action unconsumed, so the default handling still
            // runs.
            return false
        }
    }
}
