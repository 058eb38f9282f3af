/*
 * Lets advice proceed into onDataChanged_aroundBody52. The ViewPager at state[1] is passed through
 * unchanged, together with the indicator and JoinPoint. run yields null.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.carouselbanner

import androidx.viewpager.widget.ViewPager
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewPageIndicator$AjcClosure53`(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        NewPageIndicator.onDataChanged_aroundBody52(
            state[0] as NewPageIndicator, state[1] as ViewPager, state[2] as JoinPoint
        )
        return null
    }
}
