package com.melvovan.mobile.content.questionanswer.filter

import android.widget.TextView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Closure used by the aspect to proceed with the original call.
 *
 * @see QAFilterFragment
 */
class `QAFilterFragment$AjcClosure33`(
    state: Array<Any?>
) : AroundClosure(state) {

    /**
     * Slots are fragment, TextView, join point in that order; the setter has no result, so run
     * returns null.
     */
    public override fun run(args: Array<Any?>): Any? {
        QAFilterFragment.setFilterReset_aroundBody32(state[0] as QAFilterFragment?, state[1] as TextView?, state[2] as JoinPoint?)
        return null
    }

}
