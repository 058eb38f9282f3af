/*
 * Wraps setViewPagerListener_aroundBody58 with a four-slot state: indicator, ViewPager, a boxed
 * Int restored by Conversions.intValue, and the JoinPoint. Any other order fails a cast. run
 * returns null.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.carouselbanner

import androidx.viewpager.widget.ViewPager
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `NewPageIndicator$AjcClosure59`(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        NewPageIndicator.setViewPagerListener_aroundBody58(
            state[0] as NewPageIndicator,
            state[1] as ViewPager,
            Conversions.intValue(state[2]),
            state[3] as JoinPoint
        )
        return null
    }
}
