/*
 * Lets AspectJ around advice proceed into onViewCreated_aroundBody42 with the fragment, view,
 * bundle and join point taken from state slots 0 to 3.
 */
package com.melvovan.mobile.content.mylist.view

import android.os.Bundle
import android.view.View

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure43`(args: Array<Any?>?) : AroundClosure(args) {
    override fun run(args: Array<Any?>?): Any? {
        com.melvovan.mobile.content.mylist.view.MyListFragment.onViewCreated_aroundBody42(
                state[0] as MyListFragment?,
                state[1] as View?,
                state[2] as Bundle?,
                state[3] as JoinPoint?)
        // The body returns nothing, so advice proceeding here always gets null back.
        return null
    }
}
