/*
 * Replays an intercepted beforeTextChanged call from its captured state, which must hold the
 * watcher, the text, three boxed Ints unboxed by Conversions.intValue, and the join point, in that
 * order.
 */
package com.melvovan.mobile.content.questionanswer.answer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class AnswerTextWatcherBeforeTextChangedClosure(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        AnswerTextWatcher.beforeTextChangedImpl(state[0] as AnswerTextWatcher, state[1] as CharSequence?, Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]), state[5] as JoinPoint)
        return null
    }
}
