/*
 * Lets around advice run setMTabLayout_aroundBody2 with the fragment, a TabLayout argument and the
 * JoinPoint from state slots 0 to 2.
 */
package com.melvovan.mobile.commons.views.dialog

import com.google.android.material.tabs.TabLayout
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductsRefundReshipDialogFragment$AjcClosure3`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // A null TabLayout passes the nullable cast, but a non-TabLayout in slot 1 throws
        // ClassCastException.
        ProductsRefundReshipDialogFragment.setMTabLayout_aroundBody2(state[0] as ProductsRefundReshipDialogFragment?, state[1] as TabLayout?, state[2] as JoinPoint?)
        return null
    }
}
