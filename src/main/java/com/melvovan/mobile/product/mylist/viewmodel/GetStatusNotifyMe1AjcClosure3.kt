/*
 * Product-module closure that unpacks lambda, response list and join point and hands them to
 * invoke_aroundBody2 for the legacy-module layer.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import com.melvovan.mobile.content.mylist.model.NotifyListItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$getStatusNotifyMe$1$AjcClosure3`(os: Array<Any?>) : AroundClosure(os) {

    @Throws(Throwable::class)
    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        // The slot casts rely on the order used when the typed invoke built the array.
        `MyListItemsViewModel$getStatusNotifyMe$1`.invoke_aroundBody2(state[0] as `MyListItemsViewModel$getStatusNotifyMe$1`, state[1] as ArrayList<NotifyListItem>?, state[2] as JoinPoint?)
        return null
    }
}
