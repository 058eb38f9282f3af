/*
 * Lets around advice proceed into the adapter's onBindViewHolder body, rebuilding the holder,
 * position and join point arguments from the closure state.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderedItemsExpandedAdapter$AjcClosure9`(os: Array<Any?>?) : AroundClosure(os) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>?): Any? {
        val inst = this.state[0] as OrderedItemsExpandedAdapter
        // The position is stored boxed in slot 2 and is unboxed to an int here; the args parameter
        // of run is not used.
        OrderedItemsExpandedAdapter.onBindViewHolder_aroundBody8(
            inst,
            this.state[1] as OrderedItemsExpandedAdapter.OrderedItemsViewHolder?,
            Conversions.intValue(this.state[2]),
            this.state[3] as JoinPoint?
        )
        return null
    }
}
