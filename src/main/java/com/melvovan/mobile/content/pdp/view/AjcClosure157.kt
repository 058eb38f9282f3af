/*
 * Forwards a panel state change to onPanelStateChanged_aroundBody156. Slots zero to four hold, in
 * order, the fragment, the panel view, the previous and new SlidingUpPanelLayout.PanelState
 * values, and the JoinPoint.
 */
package com.melvovan.mobile.content.pdp.view

import android.view.View
import com.melvovan.mobile.commons.views.sothree.slidinguppanel.SlidingUpPanelLayout
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailFragmentV3RKt$AjcClosure157`(it: Array<out Any?>) : AroundClosure(it) {

    override fun run(args: Array<Any>): Any? {
        val fragment = this.state[0] as ProductDetailFragmentV3RKt? ;
        val panel = this.state[1] as View? ;
        // The previous state comes before the new state, so swapping these two slots would hand
        // the body the transition reversed.
        val previousState = this.state[2] as SlidingUpPanelLayout.PanelState? ;
        val newState = this.state[3] as SlidingUpPanelLayout.PanelState? ;
        ProductDetailFragmentV3RKt.onPanelStateChanged_aroundBody156(fragment,panel,previousState,newState,this.state[4] as JoinPoint?)
        return null
    }

}
