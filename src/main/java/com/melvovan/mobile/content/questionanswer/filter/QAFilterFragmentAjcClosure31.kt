package com.melvovan.mobile.content.questionanswer.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Closure used by the aspect to proceed with the original call.
 *
 * @see QAFilterFragment
 */
class `QAFilterFragment$AjcClosure31`(
    state: Array<Any?>
) : AroundClosure(state) {

    /**
     * Slot 0 fragment, slot 1 join point; the reset view returned by the getter body passes
     * through unchanged.
     */
    public override fun run(args: Array<Any?>): Any? = QAFilterFragment.getFilterReset_aroundBody30(state[0] as QAFilterFragment?, state[1] as JoinPoint?)

}
