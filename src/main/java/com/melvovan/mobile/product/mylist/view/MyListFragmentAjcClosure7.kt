/*
 * An around closure whose `run` calls `getBinding$annotations_aroundBody6` with only the join
 * point from `state[0]`. No fragment instance is used.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure7`
(parameters: Array<Any>) : AroundClosure(parameters) {

    @Throws(Throwable::class)
    override fun run(parameters: Array<Any>): Any? {
        MyListFragment.`getBinding$annotations_aroundBody6`(state[0]
                as JoinPoint?)
        // The result is always `null`.
        return null
    }
}
