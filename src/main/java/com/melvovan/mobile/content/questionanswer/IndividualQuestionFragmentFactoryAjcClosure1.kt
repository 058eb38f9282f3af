/*
 * Unpacks an IndividualQuestionFragment.Factory, two Strings and the join point, and returns what
 * newInstance_aroundBody0 builds from them.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class IndividualQuestionFragmentFactoryAjcClosure1(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state = state
        // Index 0 holds the Factory, not a fragment, because the body belongs to the Factory.
        val factory = (state[0] as IndividualQuestionFragment.Factory)
        return IndividualQuestionFragment.Factory.newInstance_aroundBody0(factory, state[1] as String, state[2] as String, state[3] as JoinPoint)
    }
}
