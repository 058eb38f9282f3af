/*
 * Unpacks the fragment, two Strings and the join point, and calls reportAnswerAbuse_aroundBody90.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class IndividualQuestionFragmentAjcClosure91(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state = state
        val fragment = (state[0] as IndividualQuestionFragment)
        // Both String casts are non-null, and their order follows indexes 1 then 2.
        IndividualQuestionFragment.reportAnswerAbuse_aroundBody90(fragment, state[1] as String, state[2] as String, state[3] as JoinPoint)
        return null
    }
}
