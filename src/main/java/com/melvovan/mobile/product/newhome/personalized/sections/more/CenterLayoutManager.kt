/*
 * Makes a RecyclerView's smooth scrolls stop with the target item centred in the visible area,
 * rather than just brought into view. smoothScrollToPosition marks the flag, builds a
 * CenterSmoothScroller for the position and starts it. The scroller's calculateDtToFit then
 * supplies the centring offset. Exceptions in these steps are caught and reported.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.more

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils

class CenterLayoutManager : LinearLayoutManager {
    /**
     * Set to true on every smoothScrollToPosition call; nothing in this class sets it back to
     * false.
     */
    var isSmoothScrollTriggered : Boolean = false
        get() {
            return try{
                field
            }catch (e : Exception){
                HandleExceptionUtils.handleException("isSmoothScrollTriggered",e, "Product")
                false
            }
        }
        set(value) {
            try{
                field = value
            }catch (e : Exception){
                HandleExceptionUtils.handleException("setSmoothScrollTriggered",e, "Product")
            }
        }

    constructor(context: Context?) : super(context)

    constructor(context: Context?, orientation: Int, reverseLayout: Boolean) : super(
        context,
        orientation,
        reverseLayout
    )

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State?,
        position: Int
    ) {
        try{
            this.isSmoothScrollTriggered = true
            val smoothScroller =
                CenterSmoothScroller(
                    recyclerView.context
                )
            // The scroller finds the item at this adapter position and asks calculateDtToFit for
            // the distance to move it.
            smoothScroller.targetPosition = position
            startSmoothScroll(smoothScroller)
        }catch (e :Exception){
            HandleExceptionUtils.handleException("smoothScrollToPosition",e, "Product")
        }
    }

    private class CenterSmoothScroller(context: Context?) :
        LinearSmoothScroller(context) {
        override fun onStart() {
            try{
                super.onStart()
            }catch (e : Exception){
                HandleExceptionUtils.handleException("onStart",e, "Product")
            }
        }

        override fun onStop() {
            try{
                super.onStop()
            }catch (e : Exception){
                HandleExceptionUtils.handleException("onStop",e, "Product")
            }
        }

        /**
         * Ignores snapPreference and always aligns centres rather than edges.
         */
        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int {
            // Box centre minus view centre. For a box of 0..1000 (centre 500) and a view of
            // 100..300 (centre 200) this gives 300, moving the item 300 px so its centre lands at
            // 500; a fractional half is truncated toward zero.
            return (boxStart + (boxEnd - boxStart) / 2.0 - (viewStart + (viewEnd - viewStart) / 2.0)).toInt()
        }
    }
}
