/*
 * An around closure for `getMyListItemsAdapter_aroundBody38`. It takes the fragment and join point
 * from `state` and hands back the body's result.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure39`
(parameters: Array<Any>) : AroundClosure(parameters) {

    // Any `Throwable` from the body escapes `run`.
    @Throws(Throwable::class)
    override fun run(parameters: Array<Any>): Any? {
        return MyListFragment.getMyListItemsAdapter_aroundBody38(state[0]
                as MyListFragment,
                state[1] as JoinPoint?)
    }
}
