/*
 * Replays onDebouncedClick_aroundBody0 on the inlined click-listener lambda class for an around
 * advice, passing that lambda instance, the clicked View and the JoinPoint.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import android.view.View

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderedItemsExpandedAdapter$onBindViewHolder$$inlined$run$lambda$1$AjcClosure1`(objects: Array<Any?>) : AroundClosure(objects) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        var obj = this.state
        // Slot 0 is the lambda object itself rather than the adapter, so this closure is tied to
        // that listener class.
        `OrderedItemsExpandedAdapter$onBindViewHolder$$inlined$run$lambda$1`.onDebouncedClick_aroundBody0(
            obj[0] as `OrderedItemsExpandedAdapter$onBindViewHolder$$inlined$run$lambda$1`?,
            (obj[1] as View?), obj[2] as JoinPoint?)
        // The target is called only for its effect, so run always returns null.
        return null
    }
}
