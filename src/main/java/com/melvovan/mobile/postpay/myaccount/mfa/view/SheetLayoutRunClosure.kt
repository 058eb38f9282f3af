/*
 * Adapts the closure protocol to SheetLayoutRunnable: when the join point proceeds, run takes the
 * runnable from state slot 0 and calls runBody.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view

import org.aspectj.runtime.internal.AroundClosure

internal class SheetLayoutRunClosure(arguments: Array<Any?>) : AroundClosure(arguments) {

    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        val runnable = state[0] as SheetLayoutRunnable
        runnable.runBody()
        return null
    }
}
