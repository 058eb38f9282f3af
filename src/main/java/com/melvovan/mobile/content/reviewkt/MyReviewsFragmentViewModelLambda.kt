/*
 * Supplies a ProductViolationViewModel for a fragment through Koin, with the lookup run inside the
 * crash-handling aspect. The constructor keeps the fragment, the qualifier, the owner supplier and
 * the parameters. invoke builds a join point from the static part prepared when the companion
 * initializes, packs itself and that join point into a closure, and hands the closure to
 * interceptTryAndCatch. When the aspect proceeds, the closure calls invokeAroundBody0, which makes
 * the getViewModel call.
 */
package com.melvovan.mobile.content.reviewkt

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.content.violations.ProductViolationViewModel
import kotlin.jvm.internal.Lambda
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.android.viewmodel.ViewModelOwner

class `MyReviewsFragment$$special$$inlined$viewModel$2`(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : Lambda<ViewModel?>(0), () -> ViewModel? {


    companion object {
        /**
         * Declared above the init block, so its null initializer runs first and the value assigned
         * in ajcPreClinit is not overwritten.
         */
        @JvmStatic private var ajcTjp0: JoinPoint.StaticPart? = null

        @JvmStatic
        private fun ajcPreClinit() {
            val factory = Factory("FragmentExt.kt", `MyReviewsFragment$$special$$inlined$viewModel$2`::class.java)
            ajcTjp0 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "invoke", "com.melvovan.mobile.content.reviewkt.MyReviewsFragment\$\$special\$\$inlined\$viewModel\$2", "", "", "", "androidx.lifecycle.ViewModel"), 39)
        }

        @JvmStatic
        fun invokeAroundBody0(o: `MyReviewsFragment$$special$$inlined$viewModel$2`, point: JoinPoint?): ViewModel {
            return o.fragment.getViewModel(o.qualifier, o.owner, ProductViolationViewModel::class, o.parameters)
        }

        init {
            ajcPreClinit()
        }
    }

    override fun invoke(): ViewModel? {
        val point = Factory.makeJP(ajcTjp0, this, this)
        // The body runs inside the crash handling aspect
        val aspect = CrashHandleAspect.aspectOf()
        val os = arrayOf<Any>(this, point)
        // The aspect's result is cast with as ViewModel?, so null passes through, but a value of
        // another type throws ClassCastException.
        return aspect.interceptTryAndCatch(`MyReviewsFragment$$special$$inlined$viewModel$2$AjcClosure1`(os)
            .linkClosureAndJoinPoint(69648)) as ViewModel?
    }
}
