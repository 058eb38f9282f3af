/*
 * CrashHandleAspect receives this closure from the ViewModelOwner lambda. run passes the lambda at
 * state[0] and the join point at state[1] to createOwner and returns the owner.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `IndividualQuestionFragment$$special$$inlined$viewModel$1$AjcClosure1`(state: Array<out Any?>) :
    AroundClosure(state) {

    override fun run(os: Array<out Any?>): Any? {

        val jp = state[1] as JoinPoint?
        return `IndividualQuestionFragment$$special$$inlined$viewModel$1`.createOwner(state[0] as `IndividualQuestionFragment$$special$$inlined$viewModel$1`, jp)
    }
}
