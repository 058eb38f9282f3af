/*
 * An around closure that passes the fragment, a nullable `WeakReference` and the join point from
 * `state` to `setDialogConfirmChanges_aroundBody56`.
 */
package com.melvovan.mobile.product.mylist.view

import java.lang.ref.WeakReference

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure57`
(parameters: Array<Any>) : AroundClosure(parameters) {

    override fun run(parameters: Array<Any>): Any? {
        // The reference is cast with a star projection, so its element type is not checked here.
        MyListFragment.setDialogConfirmChanges_aroundBody56(
                state[0] as MyListFragment,
                state[1] as WeakReference<*>?,
                state[2] as JoinPoint?)
        return null
    }
}
