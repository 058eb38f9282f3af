/*
 * Resumes the second lambda's wrapped invoke() for AspectJ: run() casts state slot 0 to that
 * lambda and slot 1 to the JoinPoint, then returns invoke_aroundBody0's result.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionAnswerFragment$$special$$inlined$viewModel$2$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {
    
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return `QuestionAnswerFragment$$special$$inlined$viewModel$2`.invoke_aroundBody0(state[0] as `QuestionAnswerFragment$$special$$inlined$viewModel$2`, state[1] as JoinPoint)
    }
}
