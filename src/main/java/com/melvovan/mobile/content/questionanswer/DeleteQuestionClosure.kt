/*
 * Resumes deleteQuestion_aroundBody120; state must hold the fragment at index 0, a nullable string
 * at 1 and the join point at 2, or the casts in run fail.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `IndividualQuestionFragment$AjcClosure121`(state: Array<out Any?>) :
    AroundClosure(state) {

    override fun run(os: Array<out Any?>): Any? {

        val jp = state[2] as JoinPoint?
        IndividualQuestionFragment.deleteQuestion_aroundBody120(state[0] as IndividualQuestionFragment, state[1] as String?, jp)
        return null
    }
}
