/*
 * Proceeds into fillOutHorizontalProductContainer_aroundBody30 with six state slots: container,
 * image URL, title, the LinearLayout to fill, a separator typed only as View, and the join point.
 */
package com.melvovan.mobile.commons.views.customview.legacy

import android.view.View
import android.widget.LinearLayout
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductSelectableContainer$AjcClosure31`(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val state = this.state
        val container: ProductSelectableContainer? = state[0] as ProductSelectableContainer?
        val imageUrl: String? = state[1] as String?
        val title: String? = state[2] as String?
        val productSelectableContainer: LinearLayout? = state[3] as LinearLayout?
        val seperator: View? = state[4] as View?
        val joinPoint: JoinPoint? = state[5] as JoinPoint?
        ProductSelectableContainer.fillOutHorizontalProductContainer_aroundBody30(container, imageUrl, title, productSelectableContainer, seperator, joinPoint)
        // Any result of the body is dropped and null goes back to the aspect.
        return null
    }
}
