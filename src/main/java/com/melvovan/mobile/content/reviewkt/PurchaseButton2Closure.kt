/*
 * Unpacks the action, dialog fragment and join point from the state array and runs
 * PurchaseProductDialogAction.onButton2Body, so the crash-handling aspect can invoke button 2's
 * body.
 */
package com.melvovan.mobile.content.reviewkt

import androidx.fragment.app.DialogFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class PurchaseButton2Closure(state: Array<Any?>) : AroundClosure(state) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The casts rely on the state array holding action, dialog and join point in that order.
        PurchaseProductDialogAction.onButton2Body(state[0] as PurchaseProductDialogAction, state[1] as DialogFragment, state[2] as JoinPoint )
        return null
    }
}
