/*
 * Around-closure for the empty-state click listener that passes the stored listener, view and join
 * point to its empty body.
 */
package com.melvovan.mobile.content.mylist.view

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$checkEmptyState$1$1$AjcClosure1`(
    os: Array<Any?>
) : AroundClosure(os) {

    override fun run(state: Array<Any?>): Any? {
        val args = this.state

        // The view is cast to a nullable type, so a null view passes the cast.
        `MyListFragment$checkEmptyState$1$1`.`onClick_aroundBody0`(
            args[0] as `MyListFragment$checkEmptyState$1$1`,
            args[1] as View?,
            args[2] as JoinPoint,
        )
        return null
    }
}
