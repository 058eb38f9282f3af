/*
 * Around-closure for the item-removed observer that unpacks the observer, id and join point.
 */
package com.melvovan.mobile.content.mylist.view

import com.melvovan.mobile.product.mylist.view.MyListFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `MyListFragment$deletedObserver$1$AjcClosure1`(
    os: Array<Any?>
) : AroundClosure(os) {

    override fun run(state: Array<Any?>): Any? {
        val args = this.state

        // Conversions.intValue unboxes the Integer at index 1; the other two entries are cast
        // directly.
        `MyListFragment$deletedObserver$1`.`onComplete_aroundBody0`(
            args[0] as `MyListFragment$deletedObserver$1`,
            Conversions.intValue(args[1]),
            args[2] as JoinPoint,
        )
        return null
    }
}
