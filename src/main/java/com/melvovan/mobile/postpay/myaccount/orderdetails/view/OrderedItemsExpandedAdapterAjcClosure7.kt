/*
 * Replays setTextColorForCancelStatus_aroundBody6 for an around advice. The adapter, a TextView, a
 * ProductJsonModel and the JoinPoint are read from state slots 0 through 3.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import android.widget.TextView

import com.melvovan.mobile.core.models.legacy.ProductJsonModel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderedItemsExpandedAdapter$AjcClosure7`(objects: Array<Any?>) : AroundClosure(objects) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        var obj = this.state
        // The slot order must match the parameter order of the target, because each slot is cast
        // positionally.
        OrderedItemsExpandedAdapter.setTextColorForCancelStatus_aroundBody6(
            obj[0] as OrderedItemsExpandedAdapter?,
            obj[1] as TextView?,
            obj[2] as ProductJsonModel?,
            obj[3] as JoinPoint?
        )
        // The target is called only for its effect, so run always returns null.
        return null
    }
}
