package com.melvovan.mobile.product.wishlist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Runs the innermost step. state holds (lambda, join point) in the order built in invokeWoven.
 */
class FolderViewModelLambdaClosure1(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val any = state[0] as FolderViewModelLambda
        val obj = state[1]
        return FolderViewModelLambda.invokeOriginal(any, obj as JoinPoint)
    }
}
