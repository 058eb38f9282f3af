package com.melvovan.mobile.content.questionanswer.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Closure used by the aspect to proceed with the original call.
 *
 * @see QAFilterFragment
 */
class `QAFilterFragment$bindListeners$1$AjcClosure1`(
    state: Array<Any?>
) : AroundClosure(state) {

    /**
     * Slot 1 is passed uncast because the suspend body takes Any?; slots are the coroutine block,
     * that value, and the join point.
     */
    public override fun run(args: Array<Any?>): Any? = `QAFilterFragment$bindListeners$1`.invokeSuspend_aroundBody0(
        state[0] as `QAFilterFragment$bindListeners$1`?,
        state[1],
        state[2] as JoinPoint?
    )

}
