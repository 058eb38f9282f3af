/*
 * Supplies the owner for a Koin shared view model lookup from a fragment, with each call routed
 * through CrashHandleAspect. invoke builds a join point from the static part the companion makes
 * once, packs itself and that point into a closure, and hands it to interceptTryAndCatch. The
 * closure calls invoke_aroundBody0, which returns an owner built from the fragment's host
 * activity. The view model is therefore kept in the activity's store rather than the fragment's.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view

import androidx.fragment.app.Fragment
import com.melvovan.aop.CrashHandleAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import org.koin.android.viewmodel.ViewModelOwner

/**
 * Holds only the fragment, and nothing is read at construction. The activity is looked up each
 * time invoke runs.
 */
class `MfaFragment$$special$$inlined$sharedViewModel$1`(private val thisSharedViewModel: Fragment) :
    Function0<ViewModelOwner?> {
    override fun invoke(): ViewModelOwner? {
        val point = Factory.makeJP(tjp0, this, this)
        val aspect = CrashHandleAspect.aspectOf()
        // The closure reads this from index 0 and the join point from index 1, so this array order
        // must stay as built here.
        val os = arrayOf<Any>(this, point)
        // the original body runs inside CrashHandleAspect
        return aspect.interceptTryAndCatch(
            `MfaFragment$$special$$inlined$sharedViewModel$1$AjcClosure1`(os).linkClosureAndJoinPoint(69648)
        ) as ViewModelOwner?
    }

    companion object {
        /**
         * This is lateinit and set by preClinit from the companion's init, so it is ready before
         * any invoke builds a join point.
         */
        private lateinit var tjp0: JoinPoint.StaticPart

        init {
            preClinit()
        }

        private fun preClinit() {
            val factory = Factory("SharedViewModelExt.kt", `MfaFragment$$special$$inlined$sharedViewModel$1`::class.java)
            tjp0 = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11",
                    "invoke",
                    "com.melvovan.mobile.postpay.myaccount.mfa.view.MfaFragment\$\$special\$\$inlined\$sharedViewModel\$1",
                    "",
                    "",
                    "",
                    "org.koin.android.viewmodel.ViewModelOwner"
                ),
                35
            )
        }

        @JvmStatic
        internal fun invoke_aroundBody0(
            thisSharedViewModel: `MfaFragment$$special$$inlined$sharedViewModel$1`,
            joinPoint: JoinPoint
        ): ViewModelOwner {
            // requireActivity throws IllegalStateException when the fragment has no activity, so
            // this must run only while the fragment is attached.
            return ViewModelOwner.from(thisSharedViewModel.thisSharedViewModel.requireActivity())
        }
    }
}
