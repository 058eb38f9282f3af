/*
 * Passes the handler, the three untyped invoke arguments and the join point from state to
 * invokeImpl and returns its result.
 */
package com.melvovan.mobile.content.questionanswer.answer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class SaveClickHandlerInvokeClosure(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        return SaveClickHandler.invokeImpl(state[0] as SaveClickHandler, state[1], state[2], state[3], state[4] as JoinPoint)
    }
}
