/*
 * Lets around advice proceed into setMRecyclerView_aroundBody4 with the fragment, the RecyclerView
 * and the join point from slots 0 to 2. The RecyclerView cast is non-null, so a null slot 1
 * throws. Run yields null.
 */
package com.melvovan.mobile.postpay.regional

import androidx.recyclerview.widget.RecyclerView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `RegionalSelectionFragment$AjcClosure5`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        RegionalSelectionFragment.setMRecyclerView_aroundBody4(
            state[0] as RegionalSelectionFragment,
            state[1] as RecyclerView,
            state[2] as JoinPoint,
        )
        return null
    }
}
