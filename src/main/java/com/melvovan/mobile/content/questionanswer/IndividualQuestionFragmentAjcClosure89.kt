/*
 * Unpacks the fragment, two Strings and the join point, and calls unhelpfulSelected_aroundBody88.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class IndividualQuestionFragmentAjcClosure89(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state = state
        val fragment = (state[0] as IndividualQuestionFragment)
        // The String order follows indexes 1 and 2. Swapping them when packing would swap them in
        // the body.
        IndividualQuestionFragment.unhelpfulSelected_aroundBody88(fragment, state[1] as String, state[2] as String, state[3] as JoinPoint)
        return null
    }
}
