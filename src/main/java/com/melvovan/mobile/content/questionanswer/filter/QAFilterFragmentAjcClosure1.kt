package com.melvovan.mobile.content.questionanswer.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Closure used by the aspect to proceed with the original call.
 *
 * @see QAFilterFragment
 */
class `QAFilterFragment$AjcClosure1`(
    state: Array<Any?>
) : AroundClosure(state) {

    /**
     * Slot 0 holds the target fragment and slot 1 the join point; the result of the getter body is
     * passed back unchanged.
     */
    public override fun run(args: Array<Any?>): Any? = QAFilterFragment.getId_aroundBody0(state[0] as QAFilterFragment?, state[1] as JoinPoint?)

}
