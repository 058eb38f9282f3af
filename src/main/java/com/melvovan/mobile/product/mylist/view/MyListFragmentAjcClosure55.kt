/*
 * An around closure for `getDialogConfirmChanges_aroundBody54`. It reads the fragment and join
 * point from `state` and returns the body's value.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure55`
(parameters: Array<Any>) : AroundClosure(parameters) {

    // Exceptions from the body propagate to the caller of `run`.
    @Throws(Throwable::class)
    override fun run(parameters: Array<Any>): Any? {
        return MyListFragment.getDialogConfirmChanges_aroundBody54(state[0]
                as MyListFragment,
                state[1] as JoinPoint?)
    }
}
