/*
 * Draws the list dividers for RegionalSelectionFragment, inset the same distance from both sides
 * of the RecyclerView. onDraw packs its arguments and a join point into a closure and hands it to
 * CrashHandleAspect.interceptTryAndCatch, which reaches onDraw_aroundBody0 through the closure's
 * run. That body draws the DividerItemDecoration drawable itself and does not call super.onDraw.
 * The join point's static part is made once, when the companion loads.
 */
package com.melvovan.mobile.postpay.regional

import android.app.Application
import android.content.Context
import android.graphics.Canvas
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import org.koin.java.KoinJavaComponent

class `RegionalSelectionFragment$decoration$1` internal constructor(private val fragment: RegionalSelectionFragment, context: Context?, orientation: Int):
    DividerItemDecoration(context, orientation) {

    // The body runs through the crash-handling aspect.
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val point = Factory.makeJP(onDrawPart, this, this, arrayOf<Any?>(canvas, parent, state))
        val aspect = CrashHandleAspect.aspectOf()
        // The order decoration, canvas, parent, state, join point must match the indexes the
        // closure casts.
        val args = arrayOf<Any?>(this, canvas, parent, state, point)
        aspect.interceptTryAndCatch(`RegionalSelectionFragment$decoration$1$AjcClosure1`(args)
                .linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val onDrawPart: JoinPoint.StaticPart

        init {
            val factory = Factory("RegionalSelectionFragment.kt", `RegionalSelectionFragment$decoration$1`::class.java)
            onDrawPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onDraw",
                            "com.melvovan.mobile.postpay.regional.RegionalSelectionFragment\$decoration\$1",
                            "android.graphics.Canvas:androidx.recyclerview.widget.RecyclerView:androidx.recyclerview.widget.RecyclerView\$State",
                            "canvas:parent:state", "", "void"), 0)
        }

        // Draws an inset divider below every child except the last one.
        @JvmStatic
        fun onDraw_aroundBody0(decoration: `RegionalSelectionFragment$decoration$1`, canvas: Canvas, parent: RecyclerView,
                state: RecyclerView.State, point: JoinPoint) {
            val dividerDrawable = decoration.drawable
            // Without a drawable on the decoration, nothing is drawn.
            if(dividerDrawable == null) {
                return
            }
            // 16 dp is converted to pixels using the Application fetched from Koin. If that gives
            // 48 px, then on a 1080 px wide list each divider spans x 48 to 1032.
            val margin = NonBusinessUtils.dip2px(KoinJavaComponent.get(Application::class.java), 16f)
            val left = margin
            val right = parent.width - margin

            val childCount = parent.childCount
            // The range stops one short of childCount, so the last visible child gets no divider.
            // With zero or one child the range is empty.
            for(i in 0 until childCount-1) {
                val child = parent.getChildAt(i)
                val params = child.layoutParams as RecyclerView.LayoutParams
                // Each divider starts at the child's bottom edge plus its bottom margin and is as
                // tall as the drawable's intrinsic height. For example, bottom 200, margin 0 and
                // height 2 give bounds 200 to 202.
                val top = child.bottom + params.bottomMargin
                val bottom = top +dividerDrawable.intrinsicHeight
                dividerDrawable.setBounds(left, top, right, bottom)
                dividerDrawable.draw(canvas)
            }
        }
    }
}
