/*
 * Unpacks a saved state array of receiver, dialog fragment and join point, and passes it, cast
 * element by element, to the static onButton1_aroundBody0 of its listener class when the around
 * advice proceeds.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import androidx.fragment.app.DialogFragment

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewFragment$showProp65Dialog$$inlined$let$lambda$1$AjcClosure1` : AroundClosure {
    constructor(args: Array<*>) : super(args)

    override public fun run(args: Array<Any>): Any? {

        val state = this.getState()

        // A state array in any other order fails on these casts before the handler runs. The args
        // parameter is ignored, and run returns null.
        `OrderReviewFragment$showProp65Dialog$$inlined$let$lambda$1`.onButton1_aroundBody0(state[0] as `OrderReviewFragment$showProp65Dialog$$inlined$let$lambda$1`, state[1] as DialogFragment, state[2] as JoinPoint)
        return null
    }
}
