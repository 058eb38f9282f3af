/*
 * Lets around advice proceed into the adapter's first navigateToReorder body, passing on the
 * adapter, a nullable product model and the join point from state slots 0, 1 and 2.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import com.melvovan.mobile.core.models.legacy.ProductJsonModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderedItemsExpandedAdapter$AjcClosure61`(os: Array<Any?>?) : AroundClosure(os) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>?): Any? {
        val inst = this.state[0] as OrderedItemsExpandedAdapter
        OrderedItemsExpandedAdapter.`access$navigateToReorder_aroundBody60`(
            inst,
            this.state[1] as ProductJsonModel?,
            this.state[2] as JoinPoint?
        )
        // The body's result is not passed on, so proceed always receives null here.
        return null
    }
}
