/*
 * Resumes onDataChanged_aroundBody54. It expects the indicator, a ViewPager and the JoinPoint at
 * state indexes 0 to 2, and returns null since nothing comes back.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.carouselbanner

import androidx.viewpager.widget.ViewPager
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewPageIndicator$AjcClosure55`(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        NewPageIndicator.onDataChanged_aroundBody54(
            state[0] as NewPageIndicator, state[1] as ViewPager, state[2] as JoinPoint
        )
        return null
    }
}
