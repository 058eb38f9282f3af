/*
 * Unpacks the fragment, a counter and the join point, and passes them to
 * setQACounter_aroundBody80.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class IndividualQuestionFragmentAjcClosure81(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state = state
        val fragment = (state[0] as IndividualQuestionFragment)
        // The counter sits boxed in the Any? array. Conversions.intValue turns it back into an
        // Int, so a boxed 5 arrives as 5.
        IndividualQuestionFragment.setQACounter_aroundBody80(fragment, Conversions.intValue(state[1]), state[2] as JoinPoint)
        return null
    }
}
