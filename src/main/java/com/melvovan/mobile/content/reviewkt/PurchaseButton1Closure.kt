/*
 * Unpacks the action, dialog fragment and join point from the state array and runs
 * PurchaseProductDialogAction.onButton1Body, so the crash-handling aspect can invoke button 1's
 * body.
 */
package com.melvovan.mobile.content.reviewkt

import androidx.fragment.app.DialogFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class PurchaseButton1Closure(state: Array<Any?>) : AroundClosure(state) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The casts assume the state array was filled in the order action, dialog, join point.
        PurchaseProductDialogAction.onButton1Body(state[0] as PurchaseProductDialogAction, state[1] as DialogFragment, state[2] as JoinPoint )
        return null
    }
}
