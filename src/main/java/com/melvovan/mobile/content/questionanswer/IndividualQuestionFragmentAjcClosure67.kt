/*
 * Unpacks the fragment, a BusinessViolationsModel and the join point, and passes them to
 * setViolationsModel_aroundBody66.
 */
package com.melvovan.mobile.content.questionanswer

import com.melvovan.mobile.content.violations.model.BusinessViolationsModel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class IndividualQuestionFragmentAjcClosure67(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state = state
        val fragment = (state[0] as IndividualQuestionFragment)
        // state[1] is cast without a question mark, so a null model in the array throws before the
        // body runs.
        IndividualQuestionFragment.setViolationsModel_aroundBody66(fragment, state[1] as BusinessViolationsModel, state[2] as JoinPoint)
        return null
    }
}
