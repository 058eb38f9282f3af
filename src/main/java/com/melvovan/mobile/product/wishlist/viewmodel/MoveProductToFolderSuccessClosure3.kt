/*
 * Lets the product-module interceptor resume the inner layer: run casts the saved state to object,
 * response body and join point, then calls invokeAroundBody2 and returns null.
 */
package com.melvovan.mobile.product.wishlist.viewmodel

import okhttp3.ResponseBody
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class MoveProductToFolderSuccessClosure3(arr: Array<Any?>) : AroundClosure(arr) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        MoveProductToFolderSuccess.invokeAroundBody2(state[0] as MoveProductToFolderSuccess, state[1] as ResponseBody, state[2] as JoinPoint)
        return null
    }
}
