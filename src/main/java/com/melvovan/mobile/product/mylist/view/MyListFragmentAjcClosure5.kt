/*
 * An around closure for `getBinding$annotations_aroundBody4`. `state` holds just the join point,
 * at index 0.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure5`
(parameters: Array<Any>) : AroundClosure(parameters) {

    override fun run(parameters: Array<Any>): Any? {
        MyListFragment.`getBinding$annotations_aroundBody4`(state[0]
                as JoinPoint?)
        // The closure's result is always `null`.
        return null
    }
}
