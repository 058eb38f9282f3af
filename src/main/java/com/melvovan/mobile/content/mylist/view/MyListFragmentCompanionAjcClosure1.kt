/*
 * Around-closure for the Companion's newInstance, whose state array holds just the companion and
 * the join point.
 */
package com.melvovan.mobile.content.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$Companion$AjcClosure1`(
    os: Array<Any?>
) : AroundClosure(os) {

    override fun run(state: Array<Any?>): Any? {
        val args = this.state

        // Unlike the void closures, this returns the body's result, so proceeding yields the
        // created instance.
        return MyListFragment.Companion.`newInstance_aroundBody0`(
            args[0] as MyListFragment.Companion,
            args[1] as JoinPoint,
        )
    }
}
