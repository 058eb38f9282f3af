package com.melvovan.mobile.content.questionanswer.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

/**
 * Closure used by the aspect to proceed with the original call.
 *
 * @see QAFilterFragment.Companion
 */
class `QAFilterFragment$Companion$AjcClosure1`(
    state: Array<Any?>
) : AroundClosure(state) {

    /**
     * Slot 0 is the companion object, not a fragment; slot 1 is a boxed int unwrapped by
     * Conversions.intValue before the call.
     */
    public override fun run(args: Array<Any?>): Any? = QAFilterFragment.Companion.newInstance_aroundBody0(
        state[0] as QAFilterFragment.Companion?,
        Conversions.intValue(state[1]),
        state[2] as JoinPoint?
    )

}
