/*
 * Refreshes the view's region switcher each time a SyncCountryNameEvent is observed; the event's
 * contents are not read. onChanged packs the event and an AspectJ join point into
 * BestSellingSyncObserverAjcClosure1 and passes the closure to CrashHandleAspect. The closure
 * calls onChangedAroundBody0, which calls updateSwitcher.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.bestselling

import androidx.lifecycle.Observer
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.postpay.preferences.SyncCountryNameEvent
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class BestSellingSyncObserver<T>(private val view: BestSellingView) : Observer<SyncCountryNameEvent> {

    override fun onChanged(it: SyncCountryNameEvent) {
        // The body runs through CrashHandleAspect, which intercepts any failure.
        val point = Factory.makeJP(onChangedStaticPart, this, this, it)
        // The slot order is observer, event, join point, and it must stay aligned with the casts
        // in the closure's run.
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
            BestSellingSyncObserverAjcClosure1(arrayOf<Any>(this, it, point))
                .linkClosureAndJoinPoint(69648))
    }

    companion object {
        /**
         * It is built once in the companion init and shared by the join points of every instance.
         */
        private val onChangedStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("BestSellingView.kt", BestSellingSyncObserver::class.java)
            onChangedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "onChanged",
                    "com.melvovan.mobile.content.catalog.newhome.sections.bestselling.BestSellingView\$observeLiveData\$2",
                    "com.melvovan.mobile.postpay.preferences.SyncCountryNameEvent", "it", "", "void"), 186)
        }

        fun onChangedAroundBody0(observer: BestSellingSyncObserver<*>, event: SyncCountryNameEvent, point: JoinPoint) {
            observer.view.updateSwitcher()
        }
    }

}
