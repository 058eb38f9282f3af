/*
 * Lets an around advice continue into hideNoAnswerMessage_aroundBody104 with the fragment from
 * state[0] and the join point from state[1]; run yields null.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `IndividualQuestionFragment$AjcClosure105`(state: Array<out Any?>) :
    AroundClosure(state) {

    override fun run(os: Array<out Any?>): Any? {

        val jp = state[1] as JoinPoint?
        IndividualQuestionFragment.hideNoAnswerMessage_aroundBody104(state[0] as IndividualQuestionFragment, jp)
        return null
    }
}
