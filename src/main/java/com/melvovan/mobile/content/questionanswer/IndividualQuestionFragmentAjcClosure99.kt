/*
 * Unpacks the fragment, a String and the join point, and passes them to submitAnswer_aroundBody98.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class IndividualQuestionFragmentAjcClosure99(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state = state
        val fragment = (state[0] as IndividualQuestionFragment)
        // The String cast is non-null, so a null at index 1 throws.
        IndividualQuestionFragment.submitAnswer_aroundBody98(fragment, state[1] as String, state[2] as JoinPoint)
        return null
    }
}
