package com.melvovan.mobile.content.questionanswer.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Closure used by the aspect to proceed with the original call.
 *
 * @see QAFilterFragment
 */
class `QAFilterFragment$AjcClosure55`(
    state: Array<Any?>
) : AroundClosure(state) {

    /**
     * Calls the access-prefixed variant, which lets the body be reached from outside the fragment;
     * run returns null.
     */
    public override fun run(args: Array<Any?>): Any? {
        QAFilterFragment.`access$resetFilters_aroundBody54`(state[0] as QAFilterFragment?, state[1] as JoinPoint?)
        return null
    }

}
