/*
 * Legacy-module closure that unpacks lambda, response list and join point and calls
 * invoke_aroundBody0, which maps the items and posts them.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import com.melvovan.mobile.content.mylist.model.NotifyListItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$getStatusNotifyMe$1$AjcClosure1`(os: Array<Any?>) : AroundClosure(os) {

    @Throws(Throwable::class)
    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        `MyListItemsViewModel$getStatusNotifyMe$1`.invoke_aroundBody0(state[0] as `MyListItemsViewModel$getStatusNotifyMe$1`, state[1] as ArrayList<NotifyListItem>?, state[2] as JoinPoint?)
        // Null is returned since the body posts rather than returns its result.
        return null
    }
}
