/*
 * An around closure whose `run` passes the fragment, folder and join point stored in `state` to
 * `setSelectedFolder_aroundBody28`.
 */
package com.melvovan.mobile.product.mylist.view

import com.melvovan.mobile.content.mylist.model.Folder

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure29`
(parameters: Array<Any>) : AroundClosure(parameters) {

    override fun run(parameters: Array<Any>): Any? {
        // The folder in `state[1]` may be `null`, but the fragment in `state[0]` may not.
        MyListFragment.setSelectedFolder_aroundBody28(state[0]
                as MyListFragment,
                state[1] as Folder?,
                state[2] as JoinPoint?)
        // The setter body yields no value, so `run` returns `null`.
        return null
    }
}
