/*
 * AspectJ around-closure returning what scrollToErrorPosition_aroundBody240 gives for the
 * fragment, two Views, a CheckoutErrorsAdapter and the join point captured in state.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewFragment$AjcClosure241`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val args2 = this.state
        // The two View entries at indices 1 and 2 must keep their construction order, since both
        // casts accept either view and would swap silently.
        return OrderReviewFragment.scrollToErrorPosition_aroundBody240(
                args2[0] as OrderReviewFragment?,
                args2[1] as View?,
                args2[2] as View?,
                args2[3] as CheckoutErrorsAdapter?,
                args2[4] as JoinPoint?
        )
    }
}
