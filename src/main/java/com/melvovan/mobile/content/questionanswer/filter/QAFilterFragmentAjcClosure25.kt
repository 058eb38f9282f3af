package com.melvovan.mobile.content.questionanswer.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

/**
 * Closure used by the aspect to proceed with the original call.
 *
 * @see QAFilterFragment
 */
class `QAFilterFragment$AjcClosure25`(
    state: Array<Any?>
) : AroundClosure(state) {

    /**
     * Slot 1 is a boxed flag unwrapped by Conversions.booleanValue, since the setter body takes a
     * primitive; run returns null.
     */
    public override fun run(args: Array<Any?>): Any? {
        QAFilterFragment.setReset_aroundBody24(state[0] as QAFilterFragment?, Conversions.booleanValue(state[1]), state[2] as JoinPoint?)
        return null
    }

}
