/*
 * An around closure that hands the fragment, a nullable `WeakReference` and the join point from
 * `state` to `setDialogFolderVisibilityChanges_aroundBody64`.
 */
package com.melvovan.mobile.product.mylist.view

import java.lang.ref.WeakReference

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure65`
(parameters: Array<Any>) : AroundClosure(parameters) {

    override fun run(parameters: Array<Any>): Any? {
        // The `WeakReference` element type is not checked by this star-projected cast.
        MyListFragment.setDialogFolderVisibilityChanges_aroundBody64(
                state[0] as MyListFragment,
                state[1] as WeakReference<*>?,
                state[2] as JoinPoint?)
        return null
    }
}
