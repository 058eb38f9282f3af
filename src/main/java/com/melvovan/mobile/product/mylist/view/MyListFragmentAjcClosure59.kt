/*
 * An around closure for `setDialogConfirmChanges_aroundBody58`. `state[0]` holds the fragment,
 * `state[1]` a nullable `WeakReference` and `state[2]` the join point.
 */
package com.melvovan.mobile.product.mylist.view

import java.lang.ref.WeakReference

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure59`(parameters: Array<Any>) : AroundClosure(parameters) {

    @Throws(Throwable::class)
    override fun run(parameters: Array<Any>): Any? {
        // The star-projected cast checks only that `state[1]` is a `WeakReference`.
        MyListFragment.setDialogConfirmChanges_aroundBody58(
                state[0] as MyListFragment,
                state[1] as WeakReference<*>?,
                state[2] as JoinPoint?)
        // `null` is returned because the setter yields no value.
        return null
    }
}
