/*
 * Proceeds into fillOutHorizontalProductContainer$default_aroundBody32, which takes the same five
 * leading values as the plain variant plus an int mask and a marker object, with the join point
 * last, in slot 7.
 */
package com.melvovan.mobile.commons.views.customview.legacy

import android.view.View
import android.widget.LinearLayout
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ProductSelectableContainer$AjcClosure33`(args: Array<Any>) : AroundClosure(args) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any>): Any? {
        val state = this.state
        val container: ProductSelectableContainer? = state[0] as ProductSelectableContainer?
        val imageUrl: String? = state[1] as String?
        val title: String? = state[2] as String?
        val productSelectableContainer: LinearLayout? = state[3] as LinearLayout?
        val separator: View? = state[4] as View?
        val defaultMask: Int = Conversions.intValue(state[5])
        // The marker is passed on without any cast, as Any?.
        val marker: Any? = state[6]
        val joinPoint: JoinPoint? = state[7] as JoinPoint?
        ProductSelectableContainer.`fillOutHorizontalProductContainer$default_aroundBody32`(container, imageUrl, title, productSelectableContainer, separator, defaultMask, marker, joinPoint)
        return null
    }
}
