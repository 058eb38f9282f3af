/*
 * Same as the other newInstance closure, but it leads to newInstance_aroundBody2; the companion
 * goes in at state[0], two boxed Booleans at state[1] and state[2], and the JoinPoint at state[3].
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `FolderBottomActionsFragment$Companion$AjcClosure3`(
    os: Array<Any?>
) : AroundClosure(os) {
    override fun run(args: Array<Any?>): Any? {
        return FolderBottomActionsFragment.Companion.newInstance_aroundBody2(this.state[0] as FolderBottomActionsFragment.Companion, Conversions.booleanValue(this.state[1]), Conversions.booleanValue(this.state[2]), this.state[3] as JoinPoint)
    }
}
