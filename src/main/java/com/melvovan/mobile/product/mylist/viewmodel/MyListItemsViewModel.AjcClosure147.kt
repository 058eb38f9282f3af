/*
 * Lets around advice proceed into deleteProductFromFolder_aroundBody146. It forwards the view
 * model, String, Int and join point read from slots 0 to 3.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure147`(os: Array<Any?>) : AroundClosure(os) {
    @Throws(Throwable::class)
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        MyListItemsViewModel.deleteProductFromFolder_aroundBody146(
            state[0] as MyListItemsViewModel?,
            state[1] as String?,
            state[2] as Int?,
            state[3] as JoinPoint?
        )
        return null
    }
}
