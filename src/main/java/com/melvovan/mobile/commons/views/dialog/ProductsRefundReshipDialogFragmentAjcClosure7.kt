/*
 * Lets around advice run setMViewPager_aroundBody6 with the fragment, a ViewPager argument and the
 * JoinPoint from state slots 0 to 2.
 */
package com.melvovan.mobile.commons.views.dialog

import androidx.viewpager.widget.ViewPager
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductsRefundReshipDialogFragment$AjcClosure7`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // A null ViewPager passes the nullable cast, but any other type in slot 1 throws
        // ClassCastException.
        ProductsRefundReshipDialogFragment.setMViewPager_aroundBody6(state[0] as ProductsRefundReshipDialogFragment?, state[1] as ViewPager?, state[2] as JoinPoint?)
        return null
    }
}
