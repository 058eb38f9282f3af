package com.melvovan.mobile.content.questionanswer.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Closure used by the aspect to proceed with the original call.
 *
 * @see QAFilterFragment
 */
class `QAFilterFragment$AjcClosure45`(
    state: Array<Any?>
) : AroundClosure(state) {

    /**
     * Slot 0 fragment, slot 1 join point; listener binding has no result, so run returns null.
     */
    public override fun run(args: Array<Any?>): Any? {
        QAFilterFragment.bindListeners_aroundBody44(state[0] as QAFilterFragment?, state[1] as JoinPoint?)
        return null
    }

}
