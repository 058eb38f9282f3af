/*
 * An around closure for `setDialogFolderVisibilityChanges_aroundBody66`. `run` reads the fragment,
 * a nullable `WeakReference` and the join point from `state[0]` to `state[2]`.
 */
package com.melvovan.mobile.product.mylist.view

import java.lang.ref.WeakReference

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure67`
(parameters: Array<Any>) : AroundClosure(parameters) {

    @Throws(Throwable::class)
    override fun run(parameters: Array<Any>): Any? {
        // A `null` fragment in `state[0]` fails the non-null cast before the body runs.
        MyListFragment.setDialogFolderVisibilityChanges_aroundBody66(
                state[0] as MyListFragment,
                state[1] as WeakReference<*>?,
                state[2] as JoinPoint?)
        // The setter has no result, so `null` is returned.
        return null
    }
}
