package com.melvovan.mobile.content.questionanswer.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Closure used by the aspect to proceed with the original call.
 *
 * @see QAFilterFragment
 */
class `QAFilterFragment$AjcClosure17`(
    state: Array<Any?>
) : AroundClosure(state) {

    /**
     * Slot order is fragment, callback, join point; a wrong order fails with a ClassCastException,
     * and run always returns null.
     */
    public override fun run(args: Array<Any?>): Any? {
        QAFilterFragment.setCallback_aroundBody16(state[0] as QAFilterFragment?, state[1] as QAFilterFragment.FilterCallback?, state[2] as JoinPoint?)
        return null
    }

}
