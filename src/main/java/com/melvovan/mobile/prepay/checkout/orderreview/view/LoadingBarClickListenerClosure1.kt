/*
 * Unpacks the state array built by the loading-bar listener's onClick and forwards it to
 * onClick_aroundBody0 when the around advice proceeds through this closure.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.view.View

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewFragment$showLoadingBar$1$AjcClosure1` : AroundClosure {
    constructor(args: Array<*>) : super(args)

    override public fun run(args: Array<Any>): Any? {

        val state = this.getState()

        // Index 1 is cast to View?, so a null view from onClick does not fail here. Index 0 and
        // index 2 must not be null.
        `OrderReviewFragment$showLoadingBar$1`.onClick_aroundBody0(state[0] as `OrderReviewFragment$showLoadingBar$1`, state[1] as View?, state[2] as JoinPoint)
        return null
    }
}
