/*
 * Lets around advice proceed into the view holder's first getBuyAgainButton body; a wrongly typed
 * or null slot 0 makes the cast throw.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderedItemsExpandedAdapter$OrderedItemsViewHolder$AjcClosure37`(os: Array<Any?>?) : AroundClosure(os) {

    override fun run(args: Array<Any?>?): Any? {
        val inst = this.state[0] as OrderedItemsExpandedAdapter.OrderedItemsViewHolder
        return OrderedItemsExpandedAdapter.OrderedItemsViewHolder.getBuyAgainButton_aroundBody36(inst, this.state[1] as JoinPoint?)
    }
}
