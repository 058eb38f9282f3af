/*
 * Resumes getPid_aroundBody12 using the fragment at state[0] and the join point at state[1], and
 * hands the method's return value back through run.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `IndividualQuestionFragment$AjcClosure13`(state: Array<out Any?>) :
    AroundClosure(state) {

    override fun run(os: Array<out Any?>): Any? {

        val jp = state[1] as JoinPoint?
        return IndividualQuestionFragment.getPid_aroundBody12(state[0] as IndividualQuestionFragment, jp)
    }
}
