/*
 * An around closure for the static `getDialogFolderVisibilityChanges$annotations_aroundBody68`.
 * `state[0]` holds the join point and nothing else.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure69`
(parameters: Array<Any>) : AroundClosure(parameters) {

    override fun run(parameters: Array<Any>): Any? {
        MyListFragment.`getDialogFolderVisibilityChanges$annotations_aroundBody68`(state[0]
                as JoinPoint?)
        // The body yields nothing, so the closure returns `null`.
        return null
    }
}
