/*
 * Supplies a ReviewDetailsViewModel through Koin's Fragment.getViewModel, with the call routed
 * through CrashHandleAspect. invoke builds a join point from the shared staticPart and packs the
 * lambda and that point into ViewModelLambdaAjcClosure1. It passes that closure to
 * interceptTryAndCatch, and the closure calls invoke_aroundBody0, which reads the stored fragment,
 * qualifier, owner supplier and parameters.
 */
package com.melvovan.mobile.content.review.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.content.review.viewmodel.ReviewDetailsViewModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Lambda arity 0 matches Function0, so an instance can serve wherever a no-argument ViewModel
 * supplier is expected.
 */
class ViewModelLambda(private val fragment: Fragment, private val qualifier: Qualifier?,
                      private val owner: () -> ViewModelOwner, private val parameters: ParametersDefinition?) : Lambda<ViewModel?>(0), Function0<ViewModel?> {

    // Runs the body through CrashHandleAspect, which catches failures.
    override fun invoke(): ViewModel? {
        val point = Factory.makeJP(staticPart, this, this)
        val aspect = CrashHandleAspect.aspectOf()
        // The cast accepts a null result from the aspect call, but any value that is not a
        // ViewModel would throw ClassCastException.
        return aspect.interceptTryAndCatch(ViewModelLambdaAjcClosure1(arrayOf<Any?>(this, point))
                .linkClosureAndJoinPoint(69648)) as ViewModel?
    }

    companion object {
        private val staticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("FragmentExt.kt", ViewModelLambda::class.java)
            staticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "invoke",
                            "com.melvovan.mobile.content.review.view.ViewModelLambda", "", "", "",
                            "androidx.lifecycle.ViewModel"), 39)
        }

        @JvmStatic
        internal fun invoke_aroundBody0(lambda: ViewModelLambda, point: JoinPoint): ViewModel =
                lambda.fragment.getViewModel(lambda.qualifier, lambda.owner, ReviewDetailsViewModel::class, lambda.parameters)
    }
}
