/*
 * Resumes showAllAnswers_aroundBody136 with the fragment at state[0], a nullable string at
 * state[1] and the join point at state[2]; run returns null.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `IndividualQuestionFragment$AjcClosure137`(state: Array<out Any?>) :
    AroundClosure(state) {

    override fun run(os: Array<out Any?>): Any? {

        val jp = state[2] as JoinPoint?
        IndividualQuestionFragment.showAllAnswers_aroundBody136(state[0] as IndividualQuestionFragment, state[1] as String?, jp)
        return null
    }
}
