/*
 * Closure for setViewPagerListener_aroundBody56. state holds the indicator, the ViewPager, a boxed
 * Int that Conversions.intValue unboxes, and the JoinPoint last. The body is void, so run returns
 * null.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.carouselbanner

import androidx.viewpager.widget.ViewPager
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `NewPageIndicator$AjcClosure57`(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        NewPageIndicator.setViewPagerListener_aroundBody56(
            state[0] as NewPageIndicator,
            state[1] as ViewPager,
            Conversions.intValue(state[2]),
            state[3] as JoinPoint
        )
        return null
    }
}
