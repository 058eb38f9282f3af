/*
 * Serves as an AspectJ around-advice closure: run unpacks the watcher, the CharSequence, three
 * boxed ints (unboxed through Conversions.intValue) and the JoinPoint from state indices 0 to 5,
 * then calls ConfirmPasswordWatcher.beforeTextChanged_aroundBody0.
 */
package com.melvovan.mobile.postpay.legacy.account

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class ConfirmWatcherBeforeClosure(os: Array<Any?>) : AroundClosure(os) {

    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        ConfirmPasswordWatcher.beforeTextChanged_aroundBody0(state[0] as ConfirmPasswordWatcher, state[1] as CharSequence?, Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]), state[5] as JoinPoint)
        return null
    }
}
