/*
 * Resumes the fragment's getPid body for AspectJ: run() reads the fragment and JoinPoint from
 * state slots 0 and 1 and returns the body's result.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionAnswerFragment$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        val state = this.state
        return QuestionAnswerFragment.getPid_aroundBody0(state[0] as QuestionAnswerFragment, state[1] as JoinPoint)
    }
}
