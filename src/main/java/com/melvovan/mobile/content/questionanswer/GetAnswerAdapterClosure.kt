/*
 * Resumes getAnswerAdapter_aroundBody0 with the fragment at state[0] and the join point at
 * state[1], and returns that method's result to the advice.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `IndividualQuestionFragment$AjcClosure1`(state: Array<out Any?>) :
    AroundClosure(state) {

    override fun run(os: Array<out Any?>): Any? {

        val jp = state[1] as JoinPoint?
        return IndividualQuestionFragment.getAnswerAdapter_aroundBody0(state[0] as IndividualQuestionFragment, jp)
    }
}
