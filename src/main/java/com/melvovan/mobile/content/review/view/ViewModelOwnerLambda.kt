/*
 * Supplies the Koin ViewModelOwner for a fragment by running ViewModelOwner.from inside
 * CrashHandleAspect. invoke wraps the lambda and a fresh join point in
 * ViewModelOwnerLambdaAjcClosure1, and the closure calls invoke_aroundBody0.
 */
package com.melvovan.mobile.content.review.view

import androidx.fragment.app.Fragment
import com.melvovan.aop.CrashHandleAspect
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import org.koin.android.viewmodel.ViewModelOwner

class ViewModelOwnerLambda(private val fragment: Fragment) : Lambda<ViewModelOwner?>(0), Function0<ViewModelOwner?> {

    // Runs the body through CrashHandleAspect, which catches failures.
    override fun invoke(): ViewModelOwner? {
        val point = Factory.makeJP(staticPart, this, this)
        val aspect = CrashHandleAspect.aspectOf()
        return aspect.interceptTryAndCatch(ViewModelOwnerLambdaAjcClosure1(arrayOf<Any?>(this, point))
                .linkClosureAndJoinPoint(69648)) as ViewModelOwner?
    }

    companion object {
        /**
         * Created once when the companion initializes; each invoke reuses it to make a new join
         * point with no arguments.
         */
        private val staticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("FragmentExt.kt", ViewModelOwnerLambda::class.java)
            staticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "invoke",
                            "com.melvovan.mobile.content.review.view.ViewModelOwnerLambda", "", "", "",
                            "org.koin.android.viewmodel.ViewModelOwner"), 35)
        }

        @JvmStatic
        internal fun invoke_aroundBody0(lambda: ViewModelOwnerLambda, point: JoinPoint): ViewModelOwner =
                ViewModelOwner.from(lambda.fragment)
    }
}
