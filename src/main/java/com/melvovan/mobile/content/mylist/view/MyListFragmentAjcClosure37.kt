/*
 * Lets AspectJ around advice proceed into getSearchTextWatcher_aroundBody36, casting state slot 0
 * to the fragment and slot 1 to the join point.
 */
package com.melvovan.mobile.content.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure37`(args: Array<Any?>?) : AroundClosure(args) {
    override fun run(args: Array<Any?>?): Any? {
        return com.melvovan.mobile.content.mylist.view.MyListFragment.getSearchTextWatcher_aroundBody36(
                state[0] as MyListFragment?, state[1] as JoinPoint?)
    }
}
