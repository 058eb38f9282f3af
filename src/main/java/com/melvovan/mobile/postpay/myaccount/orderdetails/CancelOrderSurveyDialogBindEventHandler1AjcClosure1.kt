/*
 * Lets an around advice on the bindEventHandler click listener's onClick proceed to the original
 * onClick body with the clicked View.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CancelOrderSurveyDialog$bindEventHandler$1$AjcClosure1`(
    args: Array<Any?>
) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Index 0 is the listener object, not the dialog, because the advised method belongs to
        // the listener.
        val listener = state[0] as `CancelOrderSurveyDialog$bindEventHandler$1`
        val v = state[1] as View
        val joinPoint = state[2] as JoinPoint
        `CancelOrderSurveyDialog$bindEventHandler$1`.onClick_aroundBody0(listener, v, joinPoint)
        // onClick has no result, so null is returned.
        return null
    }
}
