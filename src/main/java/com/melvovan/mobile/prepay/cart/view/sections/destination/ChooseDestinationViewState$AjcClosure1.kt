/*
 * Wraps the isVisible body of ChooseDestinationViewState so AspectJ around advice can proceed into
 * it.
 */
package com.melvovan.mobile.prepay.cart.view.sections.destination

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ChooseDestinationViewState$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any>?): Any? {
        val state = this.state
        // Slot 0 holds the receiver and slot 1 the join point; the args passed to run go unused.
        return ChooseDestinationViewState.isVisible_aroundBody0(state[0]  as com.melvovan.mobile.prepay.cart.view.sections.destination.ChooseDestinationViewState?,state[1] as JoinPoint?)
    }
}
