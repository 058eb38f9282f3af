/*
 * Resumes showAnswerWaningDialog_aroundBody118 for an around advice, with the fragment at state[0]
 * and the join point at state[1]; run returns null.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `IndividualQuestionFragment$AjcClosure119`(state: Array<out Any?>) :
    AroundClosure(state) {

    override fun run(os: Array<out Any?>): Any? {

        val jp = state[1] as JoinPoint?
        IndividualQuestionFragment.showAnswerWaningDialog_aroundBody118(state[0] as IndividualQuestionFragment, jp)
        return null
    }
}
