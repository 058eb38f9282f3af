/*
 * Lets AspectJ around advice proceed into the component2 body of ChooseDestinationViewState.
 */
package com.melvovan.mobile.prepay.cart.view.sections.destination

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ChooseDestinationViewState$AjcClosure21`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any>?): Any? {
        val state = this.state
        // Reads the receiver from slot 0 and the join point from slot 1 of the stored state.
        return ChooseDestinationViewState.component2_aroundBody20(state[0]  as com.melvovan.mobile.prepay.cart.view.sections.destination.ChooseDestinationViewState?,state[1] as JoinPoint?)
    }
}
