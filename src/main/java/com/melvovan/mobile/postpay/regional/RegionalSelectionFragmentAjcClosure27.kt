/*
 * Lets around advice proceed into onViewCreated_aroundBody26 with the fragment, the view, the
 * possibly null saved state and the join point from slots 0 to 3. Run then yields null, since
 * nothing is returned.
 */
package com.melvovan.mobile.postpay.regional

import android.os.Bundle
import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `RegionalSelectionFragment$AjcClosure27`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        RegionalSelectionFragment.onViewCreated_aroundBody26(
            state[0] as RegionalSelectionFragment,
            state[1] as View,
            state[2] as Bundle?,
            state[3] as JoinPoint,
        )
        return null
    }
}
