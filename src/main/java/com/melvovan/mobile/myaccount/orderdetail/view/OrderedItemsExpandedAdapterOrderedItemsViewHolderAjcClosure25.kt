/*
 * Lets around advice proceed into the view holder's first getListProductPrice body and passes back
 * its value as Any?, leaving any cast to the caller.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderedItemsExpandedAdapter$OrderedItemsViewHolder$AjcClosure25`(os: Array<Any?>?) : AroundClosure(os) {

    override fun run(args: Array<Any?>?): Any? {
        val inst = this.state[0] as OrderedItemsExpandedAdapter.OrderedItemsViewHolder
        return OrderedItemsExpandedAdapter.OrderedItemsViewHolder.getListProductPrice_aroundBody24(inst, this.state[1] as JoinPoint?)
    }
}
