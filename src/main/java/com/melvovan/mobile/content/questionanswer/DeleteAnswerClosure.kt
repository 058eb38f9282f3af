/*
 * Resumes deleteAnswer_aroundBody124 for an around advice; state must hold the fragment at 0, two
 * nullable strings at 1 and 2, and the join point at 3.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `IndividualQuestionFragment$AjcClosure125`(state: Array<out Any?>) :
    AroundClosure(state) {

    override fun run(os: Array<out Any?>): Any? {

        val jp = state[3] as JoinPoint?
        IndividualQuestionFragment.deleteAnswer_aroundBody124(state[0] as IndividualQuestionFragment, state[1] as String?, state[2] as String?, jp)
        return null
    }
}
