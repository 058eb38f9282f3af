/*
 * Unpacks the state array built by onButton2 of the proceed-dialog listener and calls
 * onButton2_aroundBody2, which dismisses the dialog and starts the cart, when the advice proceeds.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import androidx.fragment.app.DialogFragment

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewFragment$showProceedDialog$dialog$1$AjcClosure3` : AroundClosure {
    constructor(args: Array<*>) : super(args)

    override public fun run(args: Array<Any>): Any? {

        val state = this.getState()

        // A state array in any other order fails on these casts, before the dialog is dismissed.
        // The args parameter is not read.
        `OrderReviewFragment$showProceedDialog$dialog$1`.onButton2_aroundBody2(state[0] as `OrderReviewFragment$showProceedDialog$dialog$1`, state[1] as DialogFragment, state[2] as JoinPoint)
        return null
    }
}
