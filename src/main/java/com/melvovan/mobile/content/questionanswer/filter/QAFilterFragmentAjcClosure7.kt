package com.melvovan.mobile.content.questionanswer.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Closure used by the aspect to proceed with the original call.
 *
 * @see QAFilterFragment
 */
class `QAFilterFragment$AjcClosure7`(
    state: Array<Any?>
) : AroundClosure(state) {

    /**
     * Slots are fragment, presenter, join point; the nullable cast accepts a null presenter, and
     * run returns null.
     */
    public override fun run(args: Array<Any?>): Any? {
        QAFilterFragment.setPresenter_aroundBody6(state[0] as QAFilterFragment?, state[1] as QAFilterPresenter?, state[2] as JoinPoint?)
        return null
    }

}
