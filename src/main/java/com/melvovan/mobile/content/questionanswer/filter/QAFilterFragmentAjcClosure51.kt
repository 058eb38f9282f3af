package com.melvovan.mobile.content.questionanswer.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Closure used by the aspect to proceed with the original call.
 *
 * @see QAFilterFragment
 */
class `QAFilterFragment$AjcClosure51`(
    state: Array<Any?>
) : AroundClosure(state) {

    /**
     * Slot 1 is cast as a star-projected List because element types are erased; slots are
     * fragment, list, join point.
     */
    public override fun run(args: Array<Any?>): Any? {
        QAFilterFragment.updateCategories_aroundBody50(state[0] as QAFilterFragment?, state[1] as List<*>?, state[2] as JoinPoint?)
        return null
    }

}
