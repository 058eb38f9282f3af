/*
 * Lets around advice run the bindListeners coroutine lambda's create body with arguments taken
 * from the captured state array, not from run's own args.
 */
package com.melvovan.mobile.content.questionanswer.filter

import android.view.View
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Closure used by the aspect to proceed with the original call.
 *
 * @see QAFilterFragment
 */
class `QAFilterFragment$bindListeners$1$AjcClosure3`(
    state: Array<Any?>
) : AroundClosure(state) {

    /**
     * State slots must stay in this order: lambda, CoroutineScope, View, Continuation, JoinPoint;
     * a slot holding the wrong type throws ClassCastException.
     */
    public override fun run(args: Array<Any?>): Any? = `QAFilterFragment$bindListeners$1`.create_aroundBody2(
        state[0] as `QAFilterFragment$bindListeners$1`?,
        state[1] as CoroutineScope?,
        state[2] as View?,
        state[3] as Continuation<*>?,
        state[4] as JoinPoint?
    )

}
