/*
 * Resolves PrefetchViewModel for a fragment as a zero-argument lambda, and every call passes
 * through CrashHandleAspect. invoke makes a join point from the static part, which the companion
 * builds once per class load. It wraps this lambda and that join point in a closure and hands the
 * closure to interceptTryAndCatch. The Koin lookup itself sits in invoke_aroundBody0, which reads
 * the four constructor values.
 */
package com.melvovan.mobile.content.catalog.newhome

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.prefetch.PrefetchViewModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import org.koin.android.viewmodel.ViewModelOwnerDefinition
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class `NewHomeFragment$$special$$inlined$viewModel$4` constructor(
    private val thisViewModel: Fragment,
    private val qualifier: Qualifier?,
    private val owner: ViewModelOwnerDefinition,
    private val parameters: ParametersDefinition?
) : Lambda<ViewModel>(0), Function0<ViewModel> {

    // The lookup runs through the crash-handling aspect
    override fun invoke(): ViewModel {
        val point = Factory.makeJP(invokeStaticPart, this, this)
        val aspect = CrashHandleAspect.aspectOf()
        // Closure state by position: this lambda at index 0, the join point at index 1.
        val os = arrayOf<Any?>(this, point)
        // The result is cast to non-null ViewModel, so a null or a non-ViewModel result from the
        // aspect throws here.
        return aspect.interceptTryAndCatch(
            `NewHomeFragment$$special$$inlined$viewModel$4$AjcClosure1`(os).linkClosureAndJoinPoint(69648)
        ) as ViewModel
    }

    companion object {
        private val invokeStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("FragmentExt.kt", `NewHomeFragment$$special$$inlined$viewModel$4`::class.java)
            invokeStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11",
                    "invoke",
                    "com.melvovan.mobile.content.catalog.newhome.NewHomeFragment\$\$special\$\$inlined\$viewModel\$4",
                    "",
                    "",
                    "",
                    "androidx.lifecycle.ViewModel"
                ),
                39
            )
        }

        @JvmStatic
        fun invoke_aroundBody0(o: `NewHomeFragment$$special$$inlined$viewModel$4`, point: JoinPoint): ViewModel {
            // The requested class is always PrefetchViewModel, whatever the qualifier, owner or
            // parameters.
            return o.thisViewModel.getViewModel(
                qualifier = o.qualifier,
                owner = o.owner,
                clazz = PrefetchViewModel::class,
                parameters = o.parameters
            )
        }
    }
}
