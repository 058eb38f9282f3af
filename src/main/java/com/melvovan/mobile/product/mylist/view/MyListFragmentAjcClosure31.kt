/*
 * An around closure for `setSelectedFolder_aroundBody30`. `run` casts the fragment, the nullable
 * folder and the join point out of `state`, in that order.
 */
package com.melvovan.mobile.product.mylist.view

import com.melvovan.mobile.content.mylist.model.Folder

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure31`
(parameters: Array<Any>) : AroundClosure(parameters) {

    // Exceptions from the body propagate unchanged out of `run`.
    @Throws(Throwable::class)
    override fun run(parameters: Array<Any>): Any? {
        MyListFragment.setSelectedFolder_aroundBody30(state[0]
                as MyListFragment,
                state[1] as Folder?,
                state[2] as JoinPoint?)
        // The setter returns nothing, so the closure's result is always `null`.
        return null
    }
}
