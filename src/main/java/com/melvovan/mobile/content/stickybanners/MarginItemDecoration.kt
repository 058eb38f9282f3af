/*
 * Puts a fixed margin around RecyclerView items. getItemOffsets packs its arguments and a join
 * point into MarginItemDecoration$AjcClosure1 and hands it to CrashHandleAspect. The closure's run
 * then calls getItemOffsets_aroundBody0, which writes the insets. The static join-point part is
 * built once when the companion initializes, before any getItemOffsets call can use it.
 */
package com.melvovan.mobile.content.stickybanners

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.melvovan.aop.CrashHandleAspect

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class MarginItemDecoration(spaceHeight: Int) : RecyclerView.ItemDecoration() {

    private val spaceHeight: Int

    companion object {
        private var aspectJoinPoint: JoinPoint.StaticPart? = null

        init {
            preClinit()
        }

        @JvmStatic
        private fun preClinit() {
            val factory = Factory("StickyBannerFragment.kt", MarginItemDecoration::class.java)
            // The signature text has to match getItemOffsets' name, owner, parameter types and
            // parameter names, or the join point describes the wrong method.
            aspectJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getItemOffsets", "com.melvovan.mobile.content.stickybanners.MarginItemDecoration", "android.graphics.Rect:android.view.View:androidx.recyclerview.widget.RecyclerView:androidx.recyclerview.widget.RecyclerView\$State", "outRect:view:parent:state", "", "void"), 0)
        }

        @JvmStatic
        fun getItemOffsets_aroundBody0(decoration: MarginItemDecoration, outRect: Rect, view: View,
                parent: RecyclerView, state: RecyclerView.State, point: JoinPoint?) {
            // Only adapter position 0 gets a left inset, and other items keep the left of 0 that
            // RecyclerView resets before each call. With spaceHeight 16, items laid side by side
            // start 16 in and sit 16 apart: the right inset of one plus a left of 0 on the next.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.left = decoration.spaceHeight
            }

            outRect.top = decoration.spaceHeight
            outRect.right = decoration.spaceHeight
            outRect.bottom = decoration.spaceHeight
        }
    }

    init {
        this.spaceHeight = spaceHeight;
    }

    // The actual offsets are applied in getItemOffsets_aroundBody0, run through CrashHandleAspect
    public override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val point = Factory.makeJP(aspectJoinPoint, this, this, arrayOf<Any?>(outRect, view, parent, state))
        val aspect = CrashHandleAspect.aspectOf()
        // This order must match the casts in MarginItemDecoration$AjcClosure1.run: this, outRect,
        // view, parent, state, point.
        val os = arrayOf<Any?>(this, outRect, view, parent, state, point)
        aspect.interceptTryAndCatch(`MarginItemDecoration$AjcClosure1`(os).linkClosureAndJoinPoint(69648))
    }
}
