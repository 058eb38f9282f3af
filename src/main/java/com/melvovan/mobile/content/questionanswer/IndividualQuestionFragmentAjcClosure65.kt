/*
 * Unpacks the fragment and join point from its stored array and returns the result of
 * getViolationsModel_aroundBody64.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class IndividualQuestionFragmentAjcClosure65(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state = state
        val fragment = (state[0] as IndividualQuestionFragment)
        // Returning the body's value, rather than null, is what carries the getter's result out of
        // run.
        return IndividualQuestionFragment.getViolationsModel_aroundBody64(fragment, state[1] as JoinPoint)
    }
}
