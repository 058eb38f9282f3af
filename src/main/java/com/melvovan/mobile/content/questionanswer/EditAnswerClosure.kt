/*
 * Resumes editAnswer_aroundBody122 for an around advice; state carries the fragment at 0, three
 * nullable strings at 1 to 3 and the join point at 4, and run returns null.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `IndividualQuestionFragment$AjcClosure123`(state: Array<out Any?>) :
    AroundClosure(state) {

    override fun run(os: Array<out Any?>): Any? {

        val jp = state[4] as JoinPoint?
        IndividualQuestionFragment.editAnswer_aroundBody122(state[0] as IndividualQuestionFragment, state[1] as String?, state[2] as String?, state[3] as String?, jp)
        return null
    }
}
