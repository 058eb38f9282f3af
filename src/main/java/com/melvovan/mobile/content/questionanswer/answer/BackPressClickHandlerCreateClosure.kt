/*
 * Unpacks state in the order create packed it (handler, scope, view, completion, join point) and
 * returns createImpl's new handler to the aspect.
 */
package com.melvovan.mobile.content.questionanswer.answer

import android.view.View
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class BackPressClickHandlerCreateClosure(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any {
        return BackPressClickHandler.createImpl(state[0] as BackPressClickHandler, state[1] as CoroutineScope, state[2] as View?, state[3] as Continuation<Any?>, state[4] as JoinPoint)
    }
}
