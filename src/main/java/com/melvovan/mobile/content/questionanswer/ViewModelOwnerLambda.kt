/*
 * Supplies a ViewModelOwner built from a fragment, with each call wrapped by CrashHandleAspect.
 * invoke makes a join point from the shared static part and hands interceptTryAndCatch a closure
 * over itself and that point. The closure calls createOwner, which applies ViewModelOwner.from to
 * the stored fragment. Its shape, a no-argument function returning ViewModelOwner, matches the
 * owner parameter of the ProductViolationViewModel lambda.
 */
package com.melvovan.mobile.content.questionanswer

import androidx.fragment.app.Fragment
import com.melvovan.aop.CrashHandleAspect
import kotlin.jvm.internal.Lambda
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import org.koin.android.viewmodel.ViewModelOwner

class `IndividualQuestionFragment$$special$$inlined$viewModel$1`(private val fragment: Fragment) :
    Lambda<ViewModelOwner?>(0), Function0<ViewModelOwner?> {

    // Routes the call through CrashHandleAspect, which runs createOwner via the closure
    override fun invoke(): ViewModelOwner? {
        val point = Factory.makeJP(invokeStaticPart, this, this)
        val aspect = CrashHandleAspect.aspectOf()
        // The closure casts index 0 back to this lambda and index 1 to the join point, so this
        // order must stay.
        val os = arrayOf<Any?>(this, point)
        return aspect.interceptTryAndCatch(
            `IndividualQuestionFragment$$special$$inlined$viewModel$1$AjcClosure1`(os).linkClosureAndJoinPoint(69648)
        ) as ViewModelOwner?
    }

    companion object {
        /**
         * This is created once with the companion and shared by every invoke.
         */
        private val invokeStaticPart: JoinPoint.StaticPart =
            Factory("FragmentExt.kt", `IndividualQuestionFragment$$special$$inlined$viewModel$1`::class.java).let { factory ->
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "11", "invoke",
                        "com.melvovan.mobile.content.questionanswer.IndividualQuestionFragment\$\$special\$\$inlined\$viewModel\$1",
                        "", "", "", "org.koin.android.viewmodel.ViewModelOwner"
                    ),
                    35
                )
            }

        /**
         * This is the wrapped body. point is unused, and the owner comes only from the fragment
         * given to the constructor.
         */
        internal fun createOwner(lambda: `IndividualQuestionFragment$$special$$inlined$viewModel$1`, point: JoinPoint?): ViewModelOwner {
            return ViewModelOwner.from(lambda.fragment)
        }
    }
}
