/*
 * Unpacks state in create's packing order (handler, scope, view, completion, join point) and hands
 * createImpl's new handler back to the aspect.
 */
package com.melvovan.mobile.content.questionanswer.answer

import android.view.View
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class SaveClickHandlerCreateClosure(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any {
        return SaveClickHandler.createImpl(state[0] as SaveClickHandler, state[1] as CoroutineScope, state[2] as View?, state[3] as Continuation<Any?>, state[4] as JoinPoint)
    }
}
