/*
 * Unpacks the fragment and join point from its stored array and calls
 * questionAnswerAction_aroundBody82.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class IndividualQuestionFragmentAjcClosure83(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state = state
        val fragment = (state[0] as IndividualQuestionFragment)
        // Nothing else is read from the array, and run returns null.
        IndividualQuestionFragment.questionAnswerAction_aroundBody82(fragment, state[1] as JoinPoint)
        return null
    }
}
