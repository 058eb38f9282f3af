/*
 * A click listener that copies a NumberPicker's chosen value into a quantity TextView and then
 * closes the dialog that holds them. onClick builds a join point from a static part created once
 * at class load. It wraps itself, the view and that join point in a closure and hands the closure
 * to CrashHandleAspect's interceptTryAndCatch. The body in onClick_aroundBody0 runs only when that
 * advice invokes the closure.
 */
package com.melvovan.mobile.postpay.myaccount.ordermodification.view

import android.app.Dialog
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView

import com.melvovan.aop.CrashHandleAspect

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class ChangeQuantityClickListener(
    private val currentItemQty: TextView,
    private val numberPicker: NumberPicker,
    private val dialog: Dialog
) : View.OnClickListener {
    companion object {
        private val onClickPart: JoinPoint.StaticPart

        init {
            val factory = Factory(
                "ModifyOrderItemsActivityKT.kt", ChangeQuantityClickListener::class.java
            )
            onClickPart = factory
                .makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "11",
                        "onClick",
                        "com.melvovan.mobile.postpay.myaccount.ordermodification.view.ModifyOrderItemsActivityKT\$changeQuantity_OnClick\$1",
                        "android.view.View",
                        "it",
                        "",
                        "void"
                    ),
                    135
                )
        }

        /**
         * Writes the picker's Int value as text, so a value of 3 shows as "3", then dismisses the
         * dialog; the clicked view v is never read.
         */
        @JvmStatic
        internal fun onClick_aroundBody0(listener: ChangeQuantityClickListener, v: View?, point: JoinPoint) {
            listener.currentItemQty.setText(listener.numberPicker.value.toString())
            listener.dialog.dismiss()
        }
    }

    override fun onClick(v: View?) {
        val joinP: JoinPoint = Factory.makeJP(
            onClickPart,
            this,
            this,
            v
        )
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
            ChangeQuantityClickListenerAjcClosure1(arrayOf(this, v, joinP)).linkClosureAndJoinPoint(
                69648
            )
        )
    }
}
