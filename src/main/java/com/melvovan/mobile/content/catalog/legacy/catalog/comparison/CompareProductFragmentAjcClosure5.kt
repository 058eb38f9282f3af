/*
 * Lets around advice proceed into the recycler view getter body and returns the RecyclerView it
 * yields.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog.comparison

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CompareProductFragment$AjcClosure5`(os: Array<Any?>) : AroundClosure(os) {

    override fun run(info:Array<Any?>?): Any? {
        val state =  this.state
        // Slot 0 is the fragment and slot 1 is the join point.
        return CompareProductFragment.getCompareProductRecyclerView_aroundBody4(state[0] as CompareProductFragment?,  state[1] as JoinPoint?)
    }

}
