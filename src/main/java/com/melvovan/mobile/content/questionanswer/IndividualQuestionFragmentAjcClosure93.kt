/*
 * Unpacks the fragment, one String and the join point, and calls reportQuestionAbuse_aroundBody92.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class IndividualQuestionFragmentAjcClosure93(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state = state
        val fragment = (state[0] as IndividualQuestionFragment)
        // The join point sits at index 2 here, because only one String precedes it.
        IndividualQuestionFragment.reportQuestionAbuse_aroundBody92(fragment, state[1] as String, state[2] as JoinPoint)
        return null
    }
}
