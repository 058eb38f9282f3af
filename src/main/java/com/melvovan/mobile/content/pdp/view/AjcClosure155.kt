/*
 * Replays the onPanelSlide call for the advice from four state slots: fragment, panel view, slide
 * offset and JoinPoint, in that order.
 */
package com.melvovan.mobile.content.pdp.view

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ProductDetailFragmentV3RKt$AjcClosure155`(it: Array<out Any?>) : AroundClosure(it) {

    override fun run(args: Array<Any>): Any? {
        val fragment = this.state[0] as ProductDetailFragmentV3RKt? ;
        val panel = this.state[1] as View? ;
        // The offset is stored boxed in the Object array, so Conversions unboxes it back to the
        // primitive Float the body expects.
        val slideOffset = Conversions.floatValue(this.state[2]) ;
        ProductDetailFragmentV3RKt.onPanelSlide_aroundBody154(fragment,panel,slideOffset,this.state[3] as JoinPoint?)
        return null
    }

}
