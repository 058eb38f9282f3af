/*
 * An around closure for a static body. Its `state` holds only the join point, at index 0, and no
 * fragment instance.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure33`
(parameters: Array<Any>) : AroundClosure(parameters) {

    override fun run(parameters: Array<Any>): Any? {
        MyListFragment.`getSelectedFolder$annotations_aroundBody32`(state[0]
                as JoinPoint?)
        // No value is produced, so `null` is returned.
        return null
    }
}
