/*
 * Unpacks the state array built by onButton3 of the accept-terms listener and calls its static
 * onButton3_aroundBody4 when the around advice proceeds through this closure.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import androidx.fragment.app.DialogFragment

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewFragment$showAcceptTermsAndConditionDialog$1$AjcClosure5` : AroundClosure {
    constructor(args: Array<*>) : super(args)

    override public fun run(args: Array<Any>): Any? {

        val state = this.getState()

        // A state array in any other order fails on these casts. The args parameter is never read,
        // and run returns null because the handler returns nothing.
        `OrderReviewFragment$showAcceptTermsAndConditionDialog$1`.onButton3_aroundBody4(state[0] as `OrderReviewFragment$showAcceptTermsAndConditionDialog$1`, state[1] as DialogFragment, state[2] as JoinPoint)
        return null
    }
}
