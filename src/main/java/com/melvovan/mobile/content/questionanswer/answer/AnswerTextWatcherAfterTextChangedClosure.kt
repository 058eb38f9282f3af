/*
 * Replays an intercepted afterTextChanged call: it unpacks the watcher, the Editable and the join
 * point from its state and calls afterTextChangedImpl.
 */
package com.melvovan.mobile.content.questionanswer.answer

import android.text.Editable
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class AnswerTextWatcherAfterTextChangedClosure(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        AnswerTextWatcher.afterTextChangedImpl(state[0] as AnswerTextWatcher, state[1] as Editable?, state[2] as JoinPoint)
        return null
    }
}
