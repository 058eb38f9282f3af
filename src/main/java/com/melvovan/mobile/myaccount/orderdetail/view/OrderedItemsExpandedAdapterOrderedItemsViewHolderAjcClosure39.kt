/*
 * Lets around advice proceed into the view holder's second getBuyAgainButton body and returns its
 * value unchanged; the args given to run are not consulted.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderedItemsExpandedAdapter$OrderedItemsViewHolder$AjcClosure39`(os: Array<Any?>?) : AroundClosure(os) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>?): Any? {
        val inst = this.state[0] as OrderedItemsExpandedAdapter.OrderedItemsViewHolder
        return OrderedItemsExpandedAdapter.OrderedItemsViewHolder.getBuyAgainButton_aroundBody38(inst, this.state[1] as JoinPoint?)
    }
}
