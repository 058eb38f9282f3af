package com.melvovan.mobile.content.questionanswer.filter

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Closure used by the aspect to proceed with the original call.
 *
 * @see QAFilterFragment
 */
class `QAFilterFragment$AjcClosure43`(
    state: Array<Any?>
) : AroundClosure(state) {

    /**
     * Slots are fragment, root View, join point; the view binding body returns nothing, so run
     * yields null.
     */
    public override fun run(args: Array<Any?>): Any? {
        QAFilterFragment.bindViews_aroundBody42(state[0] as QAFilterFragment?, state[1] as View?, state[2] as JoinPoint?)
        return null
    }

}
