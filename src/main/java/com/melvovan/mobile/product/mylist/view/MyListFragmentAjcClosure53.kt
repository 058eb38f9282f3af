/*
 * An around closure that returns whatever `getDialogConfirmChanges_aroundBody52` gives for the
 * fragment in `state[0]` and the join point in `state[1]`.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure53`
(parameters: Array<Any>) : AroundClosure(parameters) {

    override fun run(parameters: Array<Any>): Any? {
        return MyListFragment.getDialogConfirmChanges_aroundBody52(state[0]
                as MyListFragment,
                state[1] as JoinPoint?)
    }
}
