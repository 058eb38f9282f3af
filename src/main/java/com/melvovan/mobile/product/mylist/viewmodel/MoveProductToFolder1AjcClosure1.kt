/*
 * Closure that unpacks a stored lambda, nullable ResponseBody and join point and passes them to
 * invoke_aroundBody0 of the moveProductToFolder lambda.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import okhttp3.ResponseBody
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$moveProductToFolder$1$AjcClosure1`(os: Array<Any?>) : AroundClosure(os) {

    @Throws(Throwable::class)
    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        // The join point slot is cast as non-null, so a null in that slot throws here.
        `MyListItemsViewModel$moveProductToFolder$1`.invoke_aroundBody0(state[0] as `MyListItemsViewModel$moveProductToFolder$1`, state[1] as ResponseBody?, state[2] as JoinPoint)
        return null
    }
}
