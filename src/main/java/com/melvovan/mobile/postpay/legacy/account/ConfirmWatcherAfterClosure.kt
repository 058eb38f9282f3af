/*
 * Serves as an AspectJ around-advice closure: run unpacks the watcher, Editable and JoinPoint from
 * state indices 0 to 2 and calls ConfirmPasswordWatcher.afterTextChanged_aroundBody4, returning
 * null.
 */
package com.melvovan.mobile.postpay.legacy.account

import android.text.Editable

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class ConfirmWatcherAfterClosure(os: Array<Any?>) : AroundClosure(os) {

    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        ConfirmPasswordWatcher.afterTextChanged_aroundBody4(state[0] as ConfirmPasswordWatcher, state[1] as Editable?, state[2] as JoinPoint)
        return null
    }
}
