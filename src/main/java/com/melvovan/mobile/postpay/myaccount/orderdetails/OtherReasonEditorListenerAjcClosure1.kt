/*
 * Closure that calls OtherReasonEditorListener.onEditorActionBody with the five values stored by
 * onEditorAction and returns the Boolean boxed, because run must return an object.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails

import android.view.KeyEvent
import android.widget.TextView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class OtherReasonEditorListenerAjcClosure1(data: Array<Any?>) : AroundClosure(data) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        // The indices follow the array built in onEditorAction; index 2 holds the boxed action id
        // and is unboxed to an int here.
        return Conversions.booleanObject(
            OtherReasonEditorListener.onEditorActionBody(
                state[0] as OtherReasonEditorListener,
                state[1] as TextView?,
                Conversions.intValue(state[2]),
                state[3] as KeyEvent?,
                state[4] as JoinPoint
            )
        )
    }
}
