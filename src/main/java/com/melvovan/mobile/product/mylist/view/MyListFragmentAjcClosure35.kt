/*
 * An around closure that runs `getSelectedFolder$annotations_aroundBody34` with the join point
 * from `state[0]`. No receiver object is involved.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure35`
(parameters: Array<Any>) : AroundClosure(parameters) {

    @Throws(Throwable::class)
    override fun run(parameters: Array<Any>): Any? {
        MyListFragment.`getSelectedFolder$annotations_aroundBody34`(state[0]
                as JoinPoint?)
        // The body gives nothing back, so the closure returns `null`.
        return null
    }
}
