package com.melvovan.mobile.content.questionanswer.filter

import android.content.Context
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Closure used by the aspect to proceed with the original call.
 *
 * @see QAFilterFragment
 */
class `QAFilterFragment$AjcClosure39`(
    state: Array<Any?>
) : AroundClosure(state) {

    /**
     * Slots are fragment, Context, join point; proceeding runs the wrapped attach body, which
     * returns nothing, so run returns null.
     */
    public override fun run(args: Array<Any?>): Any? {
        QAFilterFragment.onAttach_aroundBody38(state[0] as QAFilterFragment?, state[1] as Context?, state[2] as JoinPoint?)
        return null
    }

}
