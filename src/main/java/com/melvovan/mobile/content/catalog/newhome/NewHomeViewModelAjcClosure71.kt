/*
 * Lets an around advice proceed into the body of getLocalSequence with the view model and join
 * point from the state array, and returns whatever it returns.
 */
package com.melvovan.mobile.content.catalog.newhome

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewHomeViewModel$AjcClosure71`(os: Array<Any?>) : AroundClosure(os) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return NewHomeViewModel.getLocalSequence_aroundBody70(state[0] as NewHomeViewModel, state[1] as JoinPoint)
    }
}
