package com.melvovan.mobile.content.questionanswer.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Closure used by the aspect to proceed with the original call.
 *
 * @see QAFilterFragment
 */
class `QAFilterFragment$AjcClosure15`(
    state: Array<Any?>
) : AroundClosure(state) {

    /**
     * Reads state, not args, so arguments altered by advice at proceed are ignored; slot 0
     * fragment, slot 1 join point.
     */
    public override fun run(args: Array<Any?>): Any? = QAFilterFragment.getCallback_aroundBody14(state[0] as QAFilterFragment?, state[1] as JoinPoint?)

}
