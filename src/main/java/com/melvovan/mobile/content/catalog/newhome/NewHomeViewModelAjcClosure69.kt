/*
 * Lets an around advice proceed into the body of getSectionSequence, passing the view model and
 * join point held in the closure state and returning the body's result.
 */
package com.melvovan.mobile.content.catalog.newhome

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewHomeViewModel$AjcClosure69`(os: Array<Any?>) : AroundClosure(os) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return NewHomeViewModel.`getSectionSequence$com_melvovan_app_aroundBody68`(state[0] as NewHomeViewModel, state[1] as JoinPoint)
    }
}
