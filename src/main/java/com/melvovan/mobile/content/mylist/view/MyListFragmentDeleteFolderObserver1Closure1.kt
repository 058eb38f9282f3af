/*
 * Around-closure for the folder-delete observer; run reads the array stored when the closure was
 * built.
 */
package com.melvovan.mobile.content.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `MyListFragment$deleteFolderObserver$1$AjcClosure1`(
    os: Array<Any?>
) : AroundClosure(os) {

    override fun run(state: Array<Any?>): Any? {
        val args = this.state

        // Index 1 holds a boxed Boolean, which Conversions.booleanValue unboxes.
        `MyListFragment$deleteFolderObserver$1`.`onComplete_aroundBody0`(
            args[0] as `MyListFragment$deleteFolderObserver$1`,
            Conversions.booleanValue(args[1]),
            args[2] as JoinPoint,
        )
        return null
    }
}
