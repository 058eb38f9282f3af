package com.melvovan.mobile.content.questionanswer.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Closure used by the aspect to proceed with the original call.
 *
 * @see QAFilterFragment
 */
class `QAFilterFragment$AjcClosure27`(
    state: Array<Any?>
) : AroundClosure(state) {

    /**
     * Slot 0 fragment, slot 1 join point; the category list getter body's result is returned as
     * is.
     */
    public override fun run(args: Array<Any?>): Any? = QAFilterFragment.getCategoryList_aroundBody26(state[0] as QAFilterFragment?, state[1] as JoinPoint?)

}
