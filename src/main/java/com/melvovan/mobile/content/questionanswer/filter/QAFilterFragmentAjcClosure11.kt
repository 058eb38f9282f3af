package com.melvovan.mobile.content.questionanswer.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Closure used by the aspect to proceed with the original call.
 *
 * @see QAFilterFragment
 */
class `QAFilterFragment$AjcClosure11`(
    state: Array<Any?>
) : AroundClosure(state) {

    /**
     * Slots are target, new adapter, join point in that order; the setter returns nothing, so run
     * always yields null.
     */
    public override fun run(args: Array<Any?>): Any? {
        QAFilterFragment.setAdapter_aroundBody10(state[0] as QAFilterFragment?, state[1] as FilterCategoryAdapter?, state[2] as JoinPoint?)
        return null
    }

}
