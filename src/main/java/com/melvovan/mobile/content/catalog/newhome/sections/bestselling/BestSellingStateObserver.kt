/*
 * Forwards each BestSellingViewState delivered to this Observer to the view's render method.
 * onChanged wraps the state and an AspectJ join point in BestSellingStateObserverAjcClosure1 and
 * hands the closure to CrashHandleAspect. The closure calls onChangedAroundBody0.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.bestselling

import androidx.lifecycle.Observer
import com.melvovan.aop.CrashHandleAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class BestSellingStateObserver<T>(private val view: BestSellingView) : Observer<BestSellingViewState> {

    override fun onChanged(it: BestSellingViewState) {
        // The body runs through CrashHandleAspect, which intercepts any failure.
        val point = Factory.makeJP(onChangedStaticPart, this, this, it)
        // The state slots are observer, state, join point, in the order the closure's run casts
        // them.
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
            BestSellingStateObserverAjcClosure1(arrayOf<Any>(this, it, point))
                .linkClosureAndJoinPoint(69648))
    }

    companion object {
        /**
         * It is created once when the companion initializes and reused by the join point of every
         * onChanged call.
         */
        private val onChangedStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("BestSellingView.kt", BestSellingStateObserver::class.java)
            onChangedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "onChanged",
                    "com.melvovan.mobile.content.catalog.newhome.sections.bestselling.BestSellingView\$observeLiveData\$1",
                    "com.melvovan.mobile.content.catalog.newhome.sections.bestselling.BestSellingViewState", "it", "", "void"),
                183)
        }

        fun onChangedAroundBody0(observer: BestSellingStateObserver<*>, state: BestSellingViewState, point: JoinPoint) {
            observer.view.render(state)
        }
    }

}
