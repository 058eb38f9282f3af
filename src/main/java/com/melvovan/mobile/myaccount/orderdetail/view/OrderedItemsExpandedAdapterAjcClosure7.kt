/*
 * Lets around advice proceed into the adapter's getItemCount body and hands back the count it
 * computes.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderedItemsExpandedAdapter$AjcClosure7`(os: Array<Any?>?) : AroundClosure(os) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>?): Any? {
        val inst = this.state[0] as OrderedItemsExpandedAdapter
        // run must return an object, so the int count is boxed; a count of 3 comes back as an
        // Integer 3.
        return Conversions.intObject(
            OrderedItemsExpandedAdapter.getItemCount_aroundBody6(inst, this.state[1] as JoinPoint?)
        )
    }
}
