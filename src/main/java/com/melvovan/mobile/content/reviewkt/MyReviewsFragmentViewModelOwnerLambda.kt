/*
 * Supplies the ViewModelOwner for a fragment, with the lookup run inside the crash-handling
 * aspect. invoke builds a join point from the static part set when the companion initializes,
 * wraps itself and that join point in a closure, and passes the closure to interceptTryAndCatch.
 * When the aspect proceeds, the closure calls invokeAroundBody0, which returns ViewModelOwner.from
 * for the stored fragment.
 */
package com.melvovan.mobile.content.reviewkt

import androidx.fragment.app.Fragment
import com.melvovan.aop.CrashHandleAspect
import kotlin.jvm.internal.Lambda
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import org.koin.android.viewmodel.ViewModelOwner

class `MyReviewsFragment$$special$$inlined$viewModel$1`(private val fragment: Fragment)
    : Lambda<ViewModelOwner?>(0), () -> ViewModelOwner? {

    companion object {
        /**
         * Sits above the init block, so its null initializer runs before ajcPreClinit assigns it,
         * and that assignment remains.
         */
        @JvmStatic private var ajcTjp0: JoinPoint.StaticPart? = null

        @JvmStatic
        private fun ajcPreClinit() {
            val factory = Factory("FragmentExt.kt", `MyReviewsFragment$$special$$inlined$viewModel$1`::class.java)
            ajcTjp0 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "invoke", "com.melvovan.mobile.content.reviewkt.MyReviewsFragment\$\$special\$\$inlined\$viewModel\$1", "", "", "", "org.koin.android.viewmodel.ViewModelOwner"), 35)
        }

        @JvmStatic
        fun invokeAroundBody0(o: `MyReviewsFragment$$special$$inlined$viewModel$1`, point: JoinPoint?): ViewModelOwner {
            return ViewModelOwner.from(o.fragment)
        }

        init {
            ajcPreClinit()
        }
    }

    override fun invoke(): ViewModelOwner? {
        val point = Factory.makeJP(ajcTjp0, this, this)
        // The body runs inside the crash handling aspect
        val aspect = CrashHandleAspect.aspectOf()
        val os = arrayOf<Any>(this, point)
        // The aspect's result is cast with as ViewModelOwner?, so null passes through, but another
        // type throws ClassCastException.
        return aspect.interceptTryAndCatch(`MyReviewsFragment$$special$$inlined$viewModel$1$AjcClosure1`(os)
            .linkClosureAndJoinPoint(69648)) as ViewModelOwner?
    }
}
