/*
 * Lets around advice proceed into the getSearchBy lambda 52 body by passing the stored lambda, its
 * argument and the join point to method 292.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure293` : AroundClosure {

    constructor(args: Array<Any>): super(args) {}

    override fun run(args: Array<Any>): Any? {
        val state = state
        // A null in any slot is passed on as null, because every cast here is to a nullable type.
        var joinPoint: JoinPoint? = (state.get(2)) as JoinPoint?
        var lambda: Function1<*, *>? = (state.get(0)) as Function1<*, *>?
        var argument: Any? = state.get(1)
        MyListItemsViewModel.`getSearchBy$lambda$52_aroundBody292`(lambda,argument,joinPoint)
        return null
    }
}
