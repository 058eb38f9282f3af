/*
 * Resumes askQuestionSelected_aroundBody134 with the fragment at state[0] and the join point at
 * state[1]; run ignores its os argument and returns null.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `IndividualQuestionFragment$AjcClosure135`(state: Array<out Any?>) :
    AroundClosure(state) {

    override fun run(os: Array<out Any?>): Any? {

        val jp = state[1] as JoinPoint?
        IndividualQuestionFragment.askQuestionSelected_aroundBody134(state[0] as IndividualQuestionFragment, jp)
        return null
    }
}
