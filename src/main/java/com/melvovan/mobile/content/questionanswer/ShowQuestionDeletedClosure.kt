/*
 * Resumes showQuestionDeleted_aroundBody110, taking the fragment from state[0] and the join point
 * from state[1]; the os argument is ignored and null is returned.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `IndividualQuestionFragment$AjcClosure111`(state: Array<out Any?>) :
    AroundClosure(state) {

    override fun run(os: Array<out Any?>): Any? {

        val jp = state[1] as JoinPoint?
        IndividualQuestionFragment.showQuestionDeleted_aroundBody110(state[0] as IndividualQuestionFragment, jp)
        return null
    }
}
