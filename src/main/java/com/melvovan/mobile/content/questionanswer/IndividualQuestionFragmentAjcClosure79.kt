/*
 * Unpacks the fragment, a list and the join point, and passes them to addMoreItems_aroundBody78.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class IndividualQuestionFragmentAjcClosure79(args: Array<Any?>) : AroundClosure(args) {

    /**
     * The unchecked cast checks only that index 1 is a List. Element types are not verified here.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun run(args: Array<Any?>): Any? {
        val state = state
        val fragment = (state[0] as IndividualQuestionFragment)
        IndividualQuestionFragment.addMoreItems_aroundBody78(fragment, state[1] as List<Nothing>, state[2] as JoinPoint)
        return null
    }
}
