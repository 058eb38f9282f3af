/*
 * Lets an around advice resume answerPermissionGranted_aroundBody106: run passes the fragment from
 * state[0] and the join point from state[1], then returns null.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `IndividualQuestionFragment$AjcClosure107`(state: Array<out Any?>) :
    AroundClosure(state) {

    override fun run(os: Array<out Any?>): Any? {

        val jp = state[1] as JoinPoint?
        IndividualQuestionFragment.answerPermissionGranted_aroundBody106(state[0] as IndividualQuestionFragment, jp)
        return null
    }
}
