/*
 * Resumes invoke_aroundBody0 of an addListToCart callback that receives a nullable
 * FailedAddListResponse: run casts state[0] to the lambda, state[1] to the response and state[2]
 * to the join point, then returns null.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import com.melvovan.mobile.service.prepay.model.FailedAddListResponse
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$addListToCart$1$4$AjcClosure1`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val t = this.state
        `MyListItemsViewModel$addListToCart$1$4`.invoke_aroundBody0(
            t[0] as `MyListItemsViewModel$addListToCart$1$4`,
            t[1] as FailedAddListResponse?,
            t[2] as JoinPoint
        )
        return null
    }
}
