package com.melvovan.mobile.content.questionanswer.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

/**
 * Closure used by the aspect to proceed with the original call.
 *
 * @see QAFilterFragment
 */
class `QAFilterFragment$AjcClosure59`(
    state: Array<Any?>
) : AroundClosure(state) {

    /**
     * Slot 1 is a boxed view id unwrapped with Conversions.intValue for the primitive parameter;
     * the found view, possibly null, is returned.
     */
    public override fun run(args: Array<Any?>): Any? = QAFilterFragment.`_$_findCachedViewById_aroundBody58`(
        state[0] as QAFilterFragment?,
        Conversions.intValue(state[1]),
        state[2] as JoinPoint?
    )

}
