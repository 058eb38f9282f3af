/*
 * Unpacks the fragment, a QuestionAnswerPresenter and the join point, and passes them to
 * setPresenter_aroundBody6.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class IndividualQuestionFragmentAjcClosure7(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state = state
        val fragment = (state[0] as IndividualQuestionFragment)
        // Index 1 must hold a non-null presenter, or the cast throws.
        IndividualQuestionFragment.setPresenter_aroundBody6(fragment, state[1] as QuestionAnswerPresenter, state[2] as JoinPoint)
        return null
    }
}
