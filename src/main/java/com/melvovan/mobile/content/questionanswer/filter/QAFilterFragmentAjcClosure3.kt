package com.melvovan.mobile.content.questionanswer.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Closure used by the aspect to proceed with the original call.
 *
 * @see QAFilterFragment
 */
class `QAFilterFragment$AjcClosure3`(
    state: Array<Any?>
) : AroundClosure(state) {

    /**
     * Slot 1 is cast as a nullable Int, not unwrapped by Conversions; slot order is fragment,
     * value, join point.
     */
    public override fun run(args: Array<Any?>): Any? {
        QAFilterFragment.setId_aroundBody2(state[0] as QAFilterFragment?, state[1] as Int?, state[2] as JoinPoint?)
        return null
    }

}
