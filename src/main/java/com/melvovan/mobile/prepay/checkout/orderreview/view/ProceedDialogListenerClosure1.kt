/*
 * Unpacks the state array built by onButton1 of the proceed-dialog listener and calls
 * onButton1_aroundBody0 when the around advice proceeds. That method dismisses the dialog and
 * clears the shipping address id.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import androidx.fragment.app.DialogFragment

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewFragment$showProceedDialog$dialog$1$AjcClosure1` : AroundClosure {
    constructor(args: Array<*>) : super(args)

    override public fun run(args: Array<Any>): Any? {

        val state = this.getState()

        // Indices 0, 1 and 2 must match the array order in onButton1. run returns null because the
        // handler returns nothing.
        `OrderReviewFragment$showProceedDialog$dialog$1`.onButton1_aroundBody0(state[0] as `OrderReviewFragment$showProceedDialog$dialog$1`, state[1] as DialogFragment, state[2] as JoinPoint)
        return null
    }
}
