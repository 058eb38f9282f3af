/*
 * Wraps the equals body of ChooseDestinationViewState so AspectJ around advice can proceed into
 * it.
 */
package com.melvovan.mobile.prepay.cart.view.sections.destination

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ChooseDestinationViewState$AjcClosure45`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any>?): Any? {
        val state = this.state
        // Slot 1, the object being compared, is passed uncast, which moves the join point to slot
        // 2.
        return ChooseDestinationViewState.equals_aroundBody44(state[0]  as com.melvovan.mobile.prepay.cart.view.sections.destination.ChooseDestinationViewState?,state[1],state[2] as JoinPoint?)
    }
}
