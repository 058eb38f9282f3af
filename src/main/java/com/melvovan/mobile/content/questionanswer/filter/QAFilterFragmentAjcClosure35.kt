package com.melvovan.mobile.content.questionanswer.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Closure used by the aspect to proceed with the original call.
 *
 * @see QAFilterFragment
 */
class `QAFilterFragment$AjcClosure35`(
    state: Array<Any?>
) : AroundClosure(state) {

    /**
     * Slot 0 fragment, slot 1 join point; returns whatever the apply changes getter body produces,
     * including null.
     */
    public override fun run(args: Array<Any?>): Any? = QAFilterFragment.getApplyChanges_aroundBody34(state[0] as QAFilterFragment?, state[1] as JoinPoint?)

}
