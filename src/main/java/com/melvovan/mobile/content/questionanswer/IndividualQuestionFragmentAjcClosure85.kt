/*
 * Unpacks the fragment, a Question and the join point, and passes them to setItem_aroundBody84.
 */
package com.melvovan.mobile.content.questionanswer

import com.melvovan.mobile.content.questionanswer.models.Question

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class IndividualQuestionFragmentAjcClosure85(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state = state
        val fragment = (state[0] as IndividualQuestionFragment)
        // The Question cast is non-null, so a null or wrongly typed value at index 1 throws.
        IndividualQuestionFragment.setItem_aroundBody84(fragment, state[1] as Question, state[2] as JoinPoint)
        return null
    }
}
