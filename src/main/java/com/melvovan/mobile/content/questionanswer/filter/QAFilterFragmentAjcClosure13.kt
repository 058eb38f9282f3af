package com.melvovan.mobile.content.questionanswer.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Closure used by the aspect to proceed with the original call.
 *
 * @see QAFilterFragment
 */
class `QAFilterFragment$AjcClosure13`(
    state: Array<Any?>
) : AroundClosure(state) {

    /**
     * Slot 0 is the fragment and slot 1 the join point; the categories value goes back to the
     * aspect as returned.
     */
    public override fun run(args: Array<Any?>): Any? = QAFilterFragment.getCategories_aroundBody12(state[0] as QAFilterFragment?, state[1] as JoinPoint?)

}
