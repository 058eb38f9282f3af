/*
 * Unpacks the fragment and join point from its stored array and calls answerSelected_aroundBody94.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class IndividualQuestionFragmentAjcClosure95(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state = state
        val fragment = (state[0] as IndividualQuestionFragment)
        // Only indexes 0 and 1 are read, and run returns null.
        IndividualQuestionFragment.answerSelected_aroundBody94(fragment, state[1] as JoinPoint)
        return null
    }
}
