/*
 * CrashHandleAspect receives this closure from the ProductViolationViewModel lambda. run calls
 * createViewModel with the lambda at state[0] and the join point at state[1], and returns the view
 * model.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `IndividualQuestionFragment$$special$$inlined$viewModel$2$AjcClosure1`(state: Array<out Any?>) :
    AroundClosure(state) {

    override fun run(os: Array<out Any?>): Any? {

        val jp = state[1] as JoinPoint?
        return `IndividualQuestionFragment$$special$$inlined$viewModel$2`.createViewModel(state[0] as `IndividualQuestionFragment$$special$$inlined$viewModel$2`, jp)
    }
}
