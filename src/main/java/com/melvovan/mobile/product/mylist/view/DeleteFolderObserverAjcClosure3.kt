package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

/**
 * Restores observer, boxed success flag and join point in stored order and runs
 * onComplete_aroundBody2.
 */
class DeleteFolderObserverAjcClosure3(closureState: Array<Any?>?) : AroundClosure(closureState) {
    override fun run(args: Array<Any>): Any? {
        val state = state
        DeleteFolderObserver.onComplete_aroundBody2(state[0] as DeleteFolderObserver, Conversions.booleanValue(state[1]), state[2] as JoinPoint)
        return null
    }
}
