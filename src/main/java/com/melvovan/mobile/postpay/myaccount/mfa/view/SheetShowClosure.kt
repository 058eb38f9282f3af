/*
 * When the join point proceeds, run takes the SheetShowListener from state slot 0 and the nullable
 * dialog from slot 1, then calls onShowBody.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view

import android.content.DialogInterface
import org.aspectj.runtime.internal.AroundClosure

internal class SheetShowClosure(arguments: Array<Any?>) : AroundClosure(arguments) {

    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        val listener = state[0] as SheetShowListener
        val it = state[1] as DialogInterface?
        listener.onShowBody(it)
        return null
    }
}
