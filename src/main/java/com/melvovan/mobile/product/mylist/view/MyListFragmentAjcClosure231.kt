/*
 * An AspectJ around closure for the notify-me dialog handler getter. `run` reads the fragment from
 * `state[0]` and the join point from `state[1]`, then returns the value the body method produces.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure231`
    (parameters: Array<Any>) : AroundClosure(parameters) {

    @Throws(Throwable::class)
    override fun run(parameters: Array<Any>): Any? {
        // The `parameters` argument is ignored. The values come from `state`, the array given to
        // the constructor, so a `null` fragment there fails the cast.
        return MyListFragment.`access$getNotifyMeDialogHandler$p_aroundBody230`(state[0]
                as com.melvovan.mobile.product.mylist.view.MyListFragment, state[1] as JoinPoint?)
    }
}
