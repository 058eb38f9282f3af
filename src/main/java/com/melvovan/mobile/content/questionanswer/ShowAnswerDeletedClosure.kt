/*
 * Lets an around advice resume showAnswerDeleted_aroundBody114, passing the fragment from state[0]
 * and the join point from state[1]; run returns null.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `IndividualQuestionFragment$AjcClosure115`(state: Array<out Any?>) :
    AroundClosure(state) {

    override fun run(os: Array<out Any?>): Any? {

        val jp = state[1] as JoinPoint?
        IndividualQuestionFragment.showAnswerDeleted_aroundBody114(state[0] as IndividualQuestionFragment, jp)
        return null
    }
}
