/*
 * Lets the legacy-module interceptor resume the real body: run casts the saved state to object,
 * response body and join point, then calls invokeAroundBody0 and returns null.
 */
package com.melvovan.mobile.product.wishlist.viewmodel

import okhttp3.ResponseBody
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class MoveProductToFolderSuccessClosure1(arr: Array<Any?>) : AroundClosure(arr) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        MoveProductToFolderSuccess.invokeAroundBody0(state[0] as MoveProductToFolderSuccess, state[1] as ResponseBody, state[2] as JoinPoint)
        return null
    }
}
