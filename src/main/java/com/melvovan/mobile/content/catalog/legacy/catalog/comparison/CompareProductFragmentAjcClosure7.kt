/*
 * Lets around advice proceed into the recycler view setter body with the RecyclerView stored in
 * state.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog.comparison

import androidx.recyclerview.widget.RecyclerView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CompareProductFragment$AjcClosure7`(os: Array<Any?>) : AroundClosure(os) {

    override fun run(info:Array<Any?>?): Any? {
        val state =  this.state
        // Slot 1 must hold a RecyclerView or null, otherwise the cast throws ClassCastException.
        CompareProductFragment.setCompareProductRecyclerView_aroundBody6(state[0] as CompareProductFragment?,  state[1] as RecyclerView?,  state[2] as JoinPoint?)
        // Null is returned because the setter yields nothing.
        return null
    }

}
