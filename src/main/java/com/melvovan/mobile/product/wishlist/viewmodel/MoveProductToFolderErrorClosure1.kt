/*
 * Lets the legacy-module interceptor resume the real body: run unpacks the saved state as object,
 * throwable and join point, then calls invokeAroundBody0.
 */
package com.melvovan.mobile.product.wishlist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class MoveProductToFolderErrorClosure1(arr: Array<Any?>) : AroundClosure(arr) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        MoveProductToFolderError.invokeAroundBody0(state[0] as MoveProductToFolderError, state[1] as Throwable, state[2] as JoinPoint)
        return null
    }
}
