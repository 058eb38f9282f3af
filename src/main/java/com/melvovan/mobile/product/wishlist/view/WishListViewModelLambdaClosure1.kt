/*
 * The innermost link of WishListViewModelLambda's chain. run ignores its args and forwards the
 * stored lambda (slot 0) and JoinPoint (slot 1) to invokeOriginal.
 */
package com.melvovan.mobile.product.wishlist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class WishListViewModelLambdaClosure1(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val any = state[0] as WishListViewModelLambda
        val obj = state[1]
        return WishListViewModelLambda.Companion.invokeOriginal(
            any,
            obj as JoinPoint
        )
    }
}
