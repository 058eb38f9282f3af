/*
 * Lets an around advice proceed into the body of replaceNullSequence, passing the view model, the
 * SectionSequence in slot 1 and the join point in slot 2, and returns the result.
 */
package com.melvovan.mobile.content.catalog.newhome

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewHomeViewModel$AjcClosure77`(os: Array<Any?>) : AroundClosure(os) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return NewHomeViewModel.replaceNullSequence_aroundBody76(state[0] as NewHomeViewModel, state[1] as SectionSequence, state[2] as JoinPoint)
    }
}
