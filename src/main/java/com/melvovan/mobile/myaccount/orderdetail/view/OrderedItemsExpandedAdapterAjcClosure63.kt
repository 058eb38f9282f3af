/*
 * Lets around advice proceed into the adapter's second navigateToReorder body, with the adapter, a
 * nullable product model and the join point read from state in that order.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import com.melvovan.mobile.core.models.legacy.ProductJsonModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderedItemsExpandedAdapter$AjcClosure63`(os: Array<Any?>?) : AroundClosure(os) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>?): Any? {
        val inst = this.state[0] as OrderedItemsExpandedAdapter
        OrderedItemsExpandedAdapter.`access$navigateToReorder_aroundBody62`(
            inst,
            this.state[1] as ProductJsonModel?,
            this.state[2] as JoinPoint?
        )
        // Nothing from the body is returned; proceed gets null.
        return null
    }
}
