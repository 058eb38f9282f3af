/*
 * An around closure whose `run` returns `getDialogFolderVisibilityChanges_aroundBody60` for the
 * fragment in `state[0]` with the join point in `state[1]`.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure61`
(parameters: Array<Any>) : AroundClosure(parameters) {

    override fun run(parameters: Array<Any>): Any? {
        return MyListFragment.getDialogFolderVisibilityChanges_aroundBody60(state[0]
                as MyListFragment,
                state[1] as JoinPoint?)
    }
}
