package com.melvovan.mobile.product.wishlist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Leads to the second advice layer. state must hold (lambda, join point) in that order.
 */
class FolderViewModelLambdaClosure3(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val any = state[0] as FolderViewModelLambda
        val obj = state[1]
        return FolderViewModelLambda.invokeWoven(any, obj as JoinPoint)
    }
}
