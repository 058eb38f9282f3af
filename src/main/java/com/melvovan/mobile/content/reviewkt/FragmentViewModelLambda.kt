/*
 * Supplies a ViewModel on demand as a no-argument function whose lookup runs through
 * CrashHandleAspect. invoke makes a join point from the shared static part and packs itself and
 * that point into an array. It hands a FragmentViewModelLambdaAjcClosure1 over that array to the
 * aspect, and the closure calls back into invokeAroundBody0. That method asks Koin's getViewModel
 * on the held Fragment. The companion initializer builds the static part once, before any invoke
 * can use it.
 */
package com.melvovan.mobile.content.reviewkt

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.melvovan.aop.CrashHandleAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

internal class FragmentViewModelLambda(
    @JvmField val thisViewModel: Fragment,
    @JvmField val qualifier: Qualifier?,
    @JvmField val owner: Function0<ViewModelOwner>,
    @JvmField val parameters: Function0<DefinitionParameters>?
) : Function0<ViewModel?> {

    // Routes the call through CrashHandleAspect.
    override fun invoke(): ViewModel? {
        // Each call makes a fresh join point, with both this and target set to this lambda.
        val point = Factory.makeJP(invokeStaticPart, this, this)
        val aspect = CrashHandleAspect.aspectOf()
        // The order matters: FragmentViewModelLambdaAjcClosure1.run reads index 0 as the lambda
        // and index 1 as the join point.
        val os = arrayOf<Any>(this, point)
        // The aspect's return value is cast to ViewModel?, so a null passes through as null and
        // any other type throws ClassCastException.
        return aspect.interceptTryAndCatch(
            FragmentViewModelLambdaAjcClosure1(os).linkClosureAndJoinPoint(69648)
        ) as ViewModel?
    }

    companion object {
        private val invokeStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("FragmentExt.kt", FragmentViewModelLambda::class.java)
            invokeStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11", "invoke",
                    "com.melvovan.mobile.content.reviewkt.WriteReviewFragment\$\$special\$\$inlined\$viewModel\$2",
                    "", "", "", "androidx.lifecycle.ViewModel"
                ), 39
            )
        }

        @JvmStatic
        fun invokeAroundBody0(target: FragmentViewModelLambda, point: JoinPoint): ViewModel {
            // Passes qualifier, owner and parameters through unchanged and resolves
            // WriteReviewViewModule as the class; point is not used.
            return target.thisViewModel.getViewModel(
                target.qualifier, target.owner,
                WriteReviewViewModule::class, target.parameters
            )
        }
    }
}
