/*
 * Around-closure for the add-to-cart observer: when run, it sends the values stored in its state
 * array to the static body method.
 */
package com.melvovan.mobile.content.mylist.view

import com.melvovan.mobile.product.mylist.view.MyListFragment
import com.melvovan.mobile.content.mylist.model.AddToCartSuccess
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$addListToCartObserver$1$AjcClosure1`(
    os: Array<Any?>
) : AroundClosure(os) {

    override fun run(state: Array<Any?>): Any? {
        val args = this.state

        // Indexes 0, 1 and 2 must follow the order used in onComplete.
        `MyListFragment$addListToCartObserver$1`.`onComplete_aroundBody0`(
            args[0] as `MyListFragment$addListToCartObserver$1`,
            args[1] as AddToCartSuccess,
            args[2] as JoinPoint,
        )
        // Returns null because the wrapped method returns void.
        return null
    }
}
