/*
 * Lets AspectJ around advice proceed into setSearchTextWatcher_aroundBody38, passing the fragment,
 * TextWatcher and join point from state slots 0 to 2.
 */
package com.melvovan.mobile.content.mylist.view

import android.text.TextWatcher

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure39`(args: Array<Any?>?) : AroundClosure(args) {
    override fun run(args: Array<Any?>?): Any? {
        com.melvovan.mobile.content.mylist.view.MyListFragment.setSearchTextWatcher_aroundBody38(
                state[0] as MyListFragment?,
                state[1] as TextWatcher?,
                state[2] as JoinPoint?)
        // Nothing is returned by the body, so null goes back.
        return null
    }
}
