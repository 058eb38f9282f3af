/*
 * Supplies the ViewModelOwner for the fragment's view model lookup, with its one-line body run
 * inside the crash-handling around advice. invoke builds a join point from the static part that
 * the companion initializer prepares once. It packs itself and that join point into a closure and
 * hands the closure to CrashHandleAspect.interceptTryAndCatch. The actual work, wrapping the
 * fragment as an owner, sits in invoke_aroundBody0, which is reached back through the closure's
 * run.
 */
package com.melvovan.mobile.postpay.auth.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.melvovan.aop.CrashHandleAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import org.koin.android.viewmodel.ViewModelOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class `PreloadNativeLoginLandingFragment$$special$$inlined$viewModel$1`(
    private val thisArg: Fragment
) : Lambda<ViewModelOwner>(0), Function0<ViewModelOwner> {
    // The body runs through the crash-handling around advice
    override fun invoke(): ViewModelOwner {
        val point = Factory.makeJP(invokeStaticPart, this, this)
        val aspect = CrashHandleAspect.aspectOf()
        // The order is fixed: the closure reads index 0 as this lambda and index 1 as the join
        // point.
        val args = arrayOf<Any?>(this, point)
        // The advice's return value is cast to a non-null ViewModelOwner, so a null or any other
        // type coming back throws here.
        return aspect.interceptTryAndCatch(
            `PreloadNativeLoginLandingFragment$$special$$inlined$viewModel$1$AjcClosure1`(args)
                .linkClosureAndJoinPoint(69648)
        ) as ViewModelOwner
    }

    companion object {
        /**
         * This stays null until preClinit has run in the companion initializer, and the join point
         * built in invoke reads it.
         */
        private var invokeStaticPart: JoinPoint.StaticPart? = null

        init {
            preClinit()
        }

        private fun preClinit() {
            val factory = Factory(
                "FragmentExt.kt",
                `PreloadNativeLoginLandingFragment$$special$$inlined$viewModel$1`::class.java
            )
            invokeStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11", "invoke",
                    "com.melvovan.mobile.postpay.auth.view.PreloadNativeLoginLandingFragment\$\$special\$\$inlined\$viewModel\$1",
                    "", "", "", "org.koin.android.viewmodel.ViewModelOwner"
                ),
                35
            )
        }

        @JvmStatic
        internal fun invoke_aroundBody0(`this`: `PreloadNativeLoginLandingFragment$$special$$inlined$viewModel$1`, joinPoint: JoinPoint): ViewModelOwner {
            return ViewModelOwner.from(`this`.thisArg as ViewModelStoreOwner)
        }
    }
}
