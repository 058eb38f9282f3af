package com.melvovan.mobile.content.questionanswer.filter

import android.widget.TextView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Closure used by the aspect to proceed with the original call.
 *
 * @see QAFilterFragment
 */
class `QAFilterFragment$AjcClosure37`(
    state: Array<Any?>
) : AroundClosure(state) {

    /**
     * Slots are fragment, TextView, join point; a mismatched slot type throws ClassCastException,
     * and run returns null.
     */
    public override fun run(args: Array<Any?>): Any? {
        QAFilterFragment.setApplyChanges_aroundBody36(state[0] as QAFilterFragment?, state[1] as TextView?, state[2] as JoinPoint?)
        return null
    }

}
