/*
 * Around-closure for the copy observer that unpacks its state and calls the static body.
 */
package com.melvovan.mobile.content.mylist.view

import com.melvovan.mobile.product.mylist.view.MyListFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `MyListFragment$copiedObserver$1$AjcClosure1`(
    os: Array<Any?>
) : AroundClosure(os) {

    override fun run(state: Array<Any?>): Any? {
        val args = this.state

        // Conversions.booleanValue unboxes the Boolean stored at index 1 back to a primitive.
        `MyListFragment$copiedObserver$1`.`onComplete_aroundBody0`(
            args[0] as `MyListFragment$copiedObserver$1`,
            Conversions.booleanValue(args[1]),
            args[2] as JoinPoint,
        )
        return null
    }
}
