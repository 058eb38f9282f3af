package com.melvovan.mobile.content.questionanswer.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Closure used by the aspect to proceed with the original call.
 *
 * @see QAFilterFragment
 */
class `QAFilterFragment$AjcClosure57`(
    state: Array<Any?>
) : AroundClosure(state) {

    /**
     * Also goes through the access-prefixed variant for outside callers; slot 0 fragment, slot 1
     * join point.
     */
    public override fun run(args: Array<Any?>): Any? {
        QAFilterFragment.`access$applyChanges_aroundBody56`(state[0] as QAFilterFragment?, state[1] as JoinPoint?)
        return null
    }

}
