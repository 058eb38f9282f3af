/*
 * Lets around advice proceed into bindViews with the root View stored in state.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog.comparison

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CompareProductFragment$AjcClosure27`(os: Array<Any?>) : AroundClosure(os) {

    override fun run(info:Array<Any?>?): Any? {
        val state =  this.state
        // Slot 1 is the view to bind and slot 2 is the join point.
        CompareProductFragment.bindViews_aroundBody26(state[0] as CompareProductFragment?,  state[1] as View?,  state[2] as JoinPoint?)
        // bindViews has no result, so null is returned.
        return null
    }

}
