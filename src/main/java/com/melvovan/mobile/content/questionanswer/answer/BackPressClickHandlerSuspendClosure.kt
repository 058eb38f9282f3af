/*
 * Calls invokeSuspendImpl with the handler, the Result and the join point held in state, returning
 * its Unit.
 */
package com.melvovan.mobile.content.questionanswer.answer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class BackPressClickHandlerSuspendClosure(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any {
        return BackPressClickHandler.invokeSuspendImpl(state[0] as BackPressClickHandler, state[1], state[2] as JoinPoint)
    }
}
