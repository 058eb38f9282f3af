package com.melvovan.mobile.content.questionanswer.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Closure used by the aspect to proceed with the original call.
 *
 * @see QAFilterFragment
 */
class `QAFilterFragment$AjcClosure47`(
    state: Array<Any?>
) : AroundClosure(state) {

    /**
     * Only fragment and join point are passed since the reset body takes no arguments; run returns
     * null.
     */
    public override fun run(args: Array<Any?>): Any? {
        QAFilterFragment.resetFilters_aroundBody46(state[0] as QAFilterFragment?, state[1] as JoinPoint?)
        return null
    }

}
