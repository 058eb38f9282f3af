package com.melvovan.mobile.content.pdp.view

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Replays the notifyMe click for the advice: the fragment and the clicked View come from slots
 * zero and one, and the JoinPoint from slot two. The result is null.
 */
class `ProductDetailFragmentV3RKt$AjcClosure179`(it: Array<out Any?>) : AroundClosure(it) {

    override fun run(args: Array<Any>): Any? {
        val fragment = this.state[0] as ProductDetailFragmentV3RKt? ;
        val view = this.state[1] as View? ;
        ProductDetailFragmentV3RKt.notifyMe_OnClick_aroundBody178(fragment,view,this.state[2] as JoinPoint?)
        return null
    }

}
