/*
 * Handles a tap on a best-selling tab item by storing the tapped position in the view's view model
 * and switching the shown item. onItemClick builds an AspectJ join point and wraps its arguments
 * in BestSellingItemClickListenerAjcClosure1. It hands that closure to CrashHandleAspect, and the
 * closure calls onItemClickAroundBody0, where the work is done.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.bestselling

import android.view.View
import com.melvovan.aop.CrashHandleAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class BestSellingItemClickListener(private val view: BestSellingView) : TabAdapter.OnItemClickListener {

    override fun onItemClick(itemView: View, position: Int) {
        // The body runs through CrashHandleAspect, which intercepts any failure.
        val point = Factory.makeJP(onItemClickStaticPart, this, this, itemView, position)
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
            BestSellingItemClickListenerAjcClosure1(arrayOf<Any>(this, itemView, position, point))
                .linkClosureAndJoinPoint(69648))
    }

    companion object {
        /**
         * It is built once in the companion init, and the join point of every onItemClick call
         * reuses it.
         */
        private val onItemClickStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("BestSellingView.kt", BestSellingItemClickListener::class.java)
            onItemClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onItemClick",
                    "com.melvovan.mobile.content.catalog.newhome.sections.bestselling.BestSellingView\$onItemClickListener\$1",
                    "android.view.View:int", "view:position", "", "void"), 0)
        }

        fun onItemClickAroundBody0(listener: BestSellingItemClickListener, itemView: View, position: Int, point: JoinPoint) {
            listener.view.viewModel.currentIndex = position
            listener.view.viewModel.changeItem(position)
        }
    }

}
