/*
 * Runs the getSearchBy lambda 51 body on behalf of around advice. It forwards the stored lambda,
 * its argument and the join point to static method 288.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure289` : AroundClosure {

    constructor(args: Array<Any>): super(args) {}

    override fun run(args: Array<Any>): Any? {
        val state = state
        // Only the constructor-supplied state is used, and run's own args parameter is never read.
        var joinPoint: JoinPoint? = (state.get(2)) as JoinPoint?
        var lambda: Function1<*, *>? = (state.get(0)) as Function1<*, *>?
        var argument: Any? = state.get(1)
        MyListItemsViewModel.`getSearchBy$lambda$51_aroundBody288`(lambda,argument,joinPoint)
        return null
    }
}
