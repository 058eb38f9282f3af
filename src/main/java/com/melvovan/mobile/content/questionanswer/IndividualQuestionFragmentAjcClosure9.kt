/*
 * Unpacks the fragment and join point from its stored array and returns the result of
 * getLinearLayoutManager_aroundBody8.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class IndividualQuestionFragmentAjcClosure9(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state = state
        val fragment = (state[0] as IndividualQuestionFragment)
        // The layout manager leaves run as Any?.
        return IndividualQuestionFragment.getLinearLayoutManager_aroundBody8(fragment, state[1] as JoinPoint)
    }
}
