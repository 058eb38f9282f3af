/*
 * Unpacks the fragment, a Context and the join point, and calls onAttach_aroundBody68 with them.
 */
package com.melvovan.mobile.content.questionanswer

import android.content.Context

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class IndividualQuestionFragmentAjcClosure69(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state = state
        val fragment = (state[0] as IndividualQuestionFragment)
        // The Context cast is non-null, so a null at index 1 throws instead of reaching the body.
        IndividualQuestionFragment.onAttach_aroundBody68(fragment, state[1] as Context, state[2] as JoinPoint)
        return null
    }
}
