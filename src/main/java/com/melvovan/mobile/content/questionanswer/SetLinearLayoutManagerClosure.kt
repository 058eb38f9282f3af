/*
 * Resumes setLinearLayoutManager_aroundBody10; state holds the fragment at 0, a nullable
 * LinearLayoutManager at 1 and the join point at 2, and run returns null.
 */
package com.melvovan.mobile.content.questionanswer

import androidx.recyclerview.widget.LinearLayoutManager
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `IndividualQuestionFragment$AjcClosure11`(state: Array<out Any?>) :
    AroundClosure(state) {

    override fun run(os: Array<out Any?>): Any? {

        val jp = state[2] as JoinPoint?
        IndividualQuestionFragment.setLinearLayoutManager_aroundBody10(state[0] as IndividualQuestionFragment, state[1] as LinearLayoutManager?, jp)
        return null
    }
}
