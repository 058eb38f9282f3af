/*
 * Unpacks the fragment and join point from its stored array and calls initLayout_aroundBody74.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class IndividualQuestionFragmentAjcClosure75(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state = state
        val fragment = (state[0] as IndividualQuestionFragment)
        // The body takes no arguments beyond these two, and run returns null.
        IndividualQuestionFragment.initLayout_aroundBody74(fragment, state[1] as JoinPoint)
        return null
    }
}
