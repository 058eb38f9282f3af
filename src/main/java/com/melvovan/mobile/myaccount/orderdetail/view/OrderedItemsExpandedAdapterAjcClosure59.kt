/*
 * Lets AspectJ around advice proceed into the adapter's mContext accessor body, taking the adapter
 * from state slot 0 and the join point from slot 1.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderedItemsExpandedAdapter$AjcClosure59`(os: Array<Any?>?) : AroundClosure(os) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>?): Any? {
        val inst = this.state[0] as OrderedItemsExpandedAdapter
        return OrderedItemsExpandedAdapter.`access$getMContext$p_aroundBody58`(inst, this.state[1] as JoinPoint?)
    }
}
