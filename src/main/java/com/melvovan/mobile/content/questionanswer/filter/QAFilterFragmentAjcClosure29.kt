package com.melvovan.mobile.content.questionanswer.filter

import androidx.recyclerview.widget.RecyclerView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Closure used by the aspect to proceed with the original call.
 *
 * @see QAFilterFragment
 */
class `QAFilterFragment$AjcClosure29`(
    state: Array<Any?>
) : AroundClosure(state) {

    /**
     * Slots are fragment, RecyclerView, join point; the cast tolerates null and the unit setter
     * makes run return null.
     */
    public override fun run(args: Array<Any?>): Any? {
        QAFilterFragment.setCategoryList_aroundBody28(state[0] as QAFilterFragment?, state[1] as RecyclerView?, state[2] as JoinPoint?)
        return null
    }

}
