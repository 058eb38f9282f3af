/*
 * Supplies a ProductViolationViewModel for a fragment through Koin, with each lookup wrapped by
 * CrashHandleAspect. invoke builds a join point from the companion's shared static part and puts
 * itself and that point in an array. It then passes a closure over the array to
 * interceptTryAndCatch. The closure calls createViewModel, which gives the stored qualifier, owner
 * supplier and parameters to getViewModel. Whatever the aspect returns is cast to ViewModel?.
 */
package com.melvovan.mobile.content.questionanswer

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.content.violations.ProductViolationViewModel
import kotlin.jvm.internal.Lambda
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class `IndividualQuestionFragment$$special$$inlined$viewModel$2`(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : Lambda<ViewModel?>(0), Function0<ViewModel?> {

    // Routes the call through CrashHandleAspect, which runs createViewModel via the closure
    override fun invoke(): ViewModel? {
        val point = Factory.makeJP(invokeStaticPart, this, this)
        val aspect = CrashHandleAspect.aspectOf()
        // The order is fixed: the closure casts index 0 back to this lambda and index 1 to the
        // join point.
        val os = arrayOf<Any?>(this, point)
        return aspect.interceptTryAndCatch(
            `IndividualQuestionFragment$$special$$inlined$viewModel$2$AjcClosure1`(os).linkClosureAndJoinPoint(69648)
        ) as ViewModel?
    }

    companion object {
        /**
         * This is created once with the companion and reused, so each invoke builds only the join
         * point for that call.
         */
        private val invokeStaticPart: JoinPoint.StaticPart =
            Factory("FragmentExt.kt", `IndividualQuestionFragment$$special$$inlined$viewModel$2`::class.java).let { factory ->
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "11", "invoke",
                        "com.melvovan.mobile.content.questionanswer.IndividualQuestionFragment\$\$special\$\$inlined\$viewModel\$2",
                        "", "", "", "androidx.lifecycle.ViewModel"
                    ),
                    39
                )
            }

        /**
         * This runs the lookup that the aspect wraps. point is accepted so the closure can call
         * it, but it is not used. The view model class is fixed to ProductViolationViewModel.
         */
        internal fun createViewModel(lambda: `IndividualQuestionFragment$$special$$inlined$viewModel$2`, point: JoinPoint?): ViewModel {
            return lambda.fragment.getViewModel(
                lambda.qualifier,
                lambda.owner,
                ProductViolationViewModel::class,
                lambda.parameters
            )
        }
    }
}
