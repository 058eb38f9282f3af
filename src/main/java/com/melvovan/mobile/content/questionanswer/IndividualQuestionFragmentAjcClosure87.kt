/*
 * Unpacks the fragment, two Strings and the join point, and calls helpfulSelected_aroundBody86.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class IndividualQuestionFragmentAjcClosure87(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state = state
        val fragment = (state[0] as IndividualQuestionFragment)
        // The two Strings go to the body in array order, index 1 then 2. Both casts reject null.
        IndividualQuestionFragment.helpfulSelected_aroundBody86(fragment, state[1] as String, state[2] as String, state[3] as JoinPoint)
        return null
    }
}
