/*
 * Unpacks the fragment, a list and the join point, and passes them to addItems_aroundBody76.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class IndividualQuestionFragmentAjcClosure77(args: Array<Any?>) : AroundClosure(args) {

    /**
     * Because of erasure, the List<Nothing> cast only checks that index 1 is a List. The
     * suppression silences the unchecked warning.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun run(args: Array<Any?>): Any? {
        val state = state
        val fragment = (state[0] as IndividualQuestionFragment)
        IndividualQuestionFragment.addItems_aroundBody76(fragment, state[1] as List<Nothing>, state[2] as JoinPoint)
        return null
    }
}
