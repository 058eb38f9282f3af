/*
 * Lets AspectJ around advice proceed into the component1 body of ChooseDestinationViewState.
 */
package com.melvovan.mobile.prepay.cart.view.sections.destination

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ChooseDestinationViewState$AjcClosure19`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any>?): Any? {
        val state = this.state
        // Slot 0 holds the receiver and slot 1 the join point; both casts allow null.
        return ChooseDestinationViewState.component1_aroundBody18(state[0]  as com.melvovan.mobile.prepay.cart.view.sections.destination.ChooseDestinationViewState?,state[1] as JoinPoint?)
    }
}
