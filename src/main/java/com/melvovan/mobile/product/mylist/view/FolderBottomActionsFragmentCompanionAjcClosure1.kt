/*
 * Around closure for the companion's newInstance; run unboxes state[1] and state[2] with
 * Conversions.booleanValue, because the state array holds only objects, and returns the result of
 * newInstance_aroundBody0.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `FolderBottomActionsFragment$Companion$AjcClosure1`(
    os: Array<Any?>
) : AroundClosure(os) {
    override fun run(args: Array<Any?>): Any? {
        return FolderBottomActionsFragment.Companion.newInstance_aroundBody0(this.state[0] as FolderBottomActionsFragment.Companion, Conversions.booleanValue(this.state[1]), Conversions.booleanValue(this.state[2]), this.state[3] as JoinPoint)
    }
}
