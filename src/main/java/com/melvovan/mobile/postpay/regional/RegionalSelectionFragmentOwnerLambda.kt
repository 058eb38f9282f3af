/*
 * Supplies the ViewModelOwner for the fragment's shared view model, with the lookup run under
 * CrashHandleAspect. invoke packs itself and a fresh join point into a closure and passes it to
 * interceptTryAndCatch. When the advice proceeds, the closure calls invoke_aroundBody0, which
 * takes the owner from the host activity.
 */
package com.melvovan.mobile.postpay.regional

import androidx.fragment.app.Fragment
import com.melvovan.aop.CrashHandleAspect
import kotlin.jvm.internal.Lambda
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import org.koin.android.viewmodel.ViewModelOwner

class `RegionalSelectionFragment$$special$$inlined$sharedViewModel$1`(private val fragment: Fragment) :
    Lambda<ViewModelOwner>(0), Function0<ViewModelOwner> {

    // The body runs inside the crash-handling aspect.
    override fun invoke(): ViewModelOwner {
        // The static part is filled by the companion's init block when the class loads, so it is
        // ready before any instance can call invoke.
        val point = Factory.makeJP(joinPointStaticPart, this, this)
        val aspect = CrashHandleAspect.aspectOf()
        // This slot order must match the casts in the AjcClosure1 run method: the lambda goes in
        // slot 0 and the join point in slot 1.
        val args = arrayOf<Any?>(this, point)
        // If the advice returns null or a value of another type, this cast throws.
        return aspect.interceptTryAndCatch(
            `RegionalSelectionFragment$$special$$inlined$sharedViewModel$1$AjcClosure1`(args)
                .linkClosureAndJoinPoint(69648),
        ) as ViewModelOwner
    }

    companion object {

        private var joinPointStaticPart: JoinPoint.StaticPart? = null

        init {
            initJoinPoint()
        }

        private fun initJoinPoint() {
            val factory = Factory(
                "SharedViewModelExt.kt",
                `RegionalSelectionFragment$$special$$inlined$sharedViewModel$1`::class.java,
            )
            joinPointStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11",
                    "invoke",
                    "com.melvovan.mobile.postpay.regional.RegionalSelectionFragment\$\$special\$\$inlined\$sharedViewModel\$1",
                    "",
                    "",
                    "",
                    "org.koin.android.viewmodel.ViewModelOwner",
                ),
                35,
            )
        }

        /**
         * Because the owner is built from the fragment's activity, the view model lives in that
         * activity's store. requireActivity throws if the fragment is not attached.
         */
        @JvmStatic
        fun invoke_aroundBody0(
            lambda: `RegionalSelectionFragment$$special$$inlined$sharedViewModel$1`,
            point: JoinPoint,
        ): ViewModelOwner = ViewModelOwner.from(lambda.fragment.requireActivity())
    }
}
