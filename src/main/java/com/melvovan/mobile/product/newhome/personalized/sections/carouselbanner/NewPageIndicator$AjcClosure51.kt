/*
 * Wraps setViewPager_aroundBody50. It casts state to the indicator, an androidx ViewPager and the
 * JoinPoint in that order, calls the void body and returns null.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.carouselbanner

import androidx.viewpager.widget.ViewPager
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewPageIndicator$AjcClosure51`(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        NewPageIndicator.setViewPager_aroundBody50(
            state[0] as NewPageIndicator, state[1] as ViewPager, state[2] as JoinPoint
        )
        return null
    }
}
