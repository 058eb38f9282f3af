/*
 * Shows a weight selection in the fragment's etWeight field. The display name becomes the text,
 * and the code goes on the field's tag. onChanged wraps the observer, the value and a join point
 * built from tjp in a WeightSelectionObserverClosure for CrashHandleAspect. The closure calls
 * aroundBody0 with those values.
 */
package com.melvovan.mobile.postpay.regional

import androidx.lifecycle.Observer

import com.melvovan.R
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.ui.views.FixedTextInputEditText

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class WeightSelectionObserver(private val fragment: RegionalFragment): Observer<RegionalViewModel.RegionalSelectionsViewData?> {
    companion object{
        val tjp: JoinPoint.StaticPart = Factory("RegionalFragment.kt", WeightSelectionObserver::class.java).let { factory ->
            factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "11",
                    "onChanged",
                    "com.melvovan.mobile.postpay.regional.RegionalFragment\$weightSelectionObserver\$1",
                    "com.melvovan.mobile.postpay.regional.RegionalViewModel\$RegionalSelectionsViewData",
                    "it",
                    "",
                    "void"
                ), 657
            )
        }

        // Body of onChanged, run through CrashHandleAspect
        fun aroundBody0(observer: WeightSelectionObserver, it: RegionalViewModel.RegionalSelectionsViewData?, point: JoinPoint) {
            // A null selection leaves the field untouched.
            it?.let{
                // requireView throws when the fragment has no view, so this body must only run
                // while the view exists.
                observer.fragment.requireView().findViewById<FixedTextInputEditText>(R.id.etWeight).setText(it.selectedName)
                // The tag keeps the code next to the shown name: a selection (K, Kilo) shows Kilo
                // and tags the field with K.
                observer.fragment.requireView().findViewById<FixedTextInputEditText>(R.id.etWeight).tag = it.selectedCode
            }
        }
    }

    override fun onChanged(it: RegionalViewModel.RegionalSelectionsViewData?) {
        val point = Factory.makeJP(tjp, this, this, it)
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
            WeightSelectionObserverClosure(arrayOf<Any?>(this, it, point)).linkClosureAndJoinPoint(69648))
    }
}
