/*
 * An around closure for `getDialogFolderVisibilityChanges$annotations_aroundBody70`. It takes only
 * the join point from `state[0]` and returns `null`.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure71`
(parameters: Array<Any>) : AroundClosure(parameters) {

    // Exceptions from the body leave through `run` unchanged.
    @Throws(Throwable::class)
    override fun run(parameters: Array<Any>): Any? {
        MyListFragment.`getDialogFolderVisibilityChanges$annotations_aroundBody70`(state[0]
                as JoinPoint?)
        return null
    }
}
