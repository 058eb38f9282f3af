/*
 * An around closure for `getDialogFolderVisibilityChanges_aroundBody62`. It casts the fragment and
 * join point out of `state` and returns the body's result.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure63`
(parameters: Array<Any>) : AroundClosure(parameters) {

    // Any `Throwable` from the body is passed on unchanged.
    @Throws(Throwable::class)
    override fun run(parameters: Array<Any>): Any? {
        return MyListFragment.getDialogFolderVisibilityChanges_aroundBody62(state[0]
                as MyListFragment,
                state[1] as JoinPoint?)
    }
}
