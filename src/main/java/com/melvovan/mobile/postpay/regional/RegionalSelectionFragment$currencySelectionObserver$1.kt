/*
 * Reacts to regional selection view data: for each non-null value it records the selected code on
 * the fragment and rebuilds the fragment's UI. onChanged does not do this work itself. It packs
 * itself, the value and a join point into a closure and passes it to
 * CrashHandleAspect.interceptTryAndCatch, which reaches onChanged_aroundBody0 through the
 * closure's run. The join point is built from a static part that the companion creates once, when
 * the class loads.
 */
package com.melvovan.mobile.postpay.regional

import androidx.lifecycle.Observer
import com.melvovan.aop.CrashHandleAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class `RegionalSelectionFragment$currencySelectionObserver$1`<T> internal constructor(private val fragment: RegionalSelectionFragment):
        Observer<RegionalViewModel.RegionalSelectionsViewData> {

    // The body runs through the crash-handling aspect.
    override fun onChanged(it: RegionalViewModel.RegionalSelectionsViewData?) {
        val point = Factory.makeJP(onChangedPart, this, this, it)
        val aspect = CrashHandleAspect.aspectOf()
        // The closure's run casts these slots by index, so this order (observer, data, join point)
        // must stay in step with it.
        val args = arrayOf<Any?>(this, it, point)
        aspect.interceptTryAndCatch(`RegionalSelectionFragment$currencySelectionObserver$1$AjcClosure1`(args)
                .linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val onChangedPart: JoinPoint.StaticPart

        init {
            val factory = Factory("RegionalSelectionFragment.kt",
                    `RegionalSelectionFragment$currencySelectionObserver$1`::class.java)
            onChangedPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "onChanged",
                            "com.melvovan.mobile.postpay.regional.RegionalSelectionFragment\$currencySelectionObserver\$1",
                            "com.melvovan.mobile.postpay.regional.RegionalViewModel\$RegionalSelectionsViewData", "it", "", "void"),
                    310)
        }

        @JvmStatic
        fun onChanged_aroundBody0(observer: `RegionalSelectionFragment$currencySelectionObserver$1`<*>,
                data: RegionalViewModel.RegionalSelectionsViewData?, point: JoinPoint) {
            // A null value does nothing: mPreviousCurrencyCode keeps its last value and initUi is
            // not called.
            data?.let {
                // The new code is stored on the fragment before initUi runs.
                observer.fragment.mPreviousCurrencyCode = it.selectedCode
                observer.fragment.initUi()
            }
        }
    }
}
