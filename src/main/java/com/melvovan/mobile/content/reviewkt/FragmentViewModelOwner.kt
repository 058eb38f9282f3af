/*
 * Supplies the Koin ViewModelOwner for a Fragment as a no-argument function, with the work run
 * through CrashHandleAspect. invoke builds a join point from the static part made once in the
 * companion initializer. It wraps itself and that point in a FragmentViewModelOwnerAjcClosure1,
 * which calls back into invokeAroundBody0.
 */
package com.melvovan.mobile.content.reviewkt

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.melvovan.aop.CrashHandleAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import org.koin.android.viewmodel.ViewModelOwner

internal class FragmentViewModelOwner(
    @JvmField val thisViewModel: Fragment
) : Function0<ViewModelOwner?> {

    // Routes the call through CrashHandleAspect.
    override fun invoke(): ViewModelOwner? {
        val point = Factory.makeJP(invokeStaticPart, this, this)
        val aspect = CrashHandleAspect.aspectOf()
        // Slot 0 must be this and slot 1 the join point, matching the casts in
        // FragmentViewModelOwnerAjcClosure1.run.
        val os = arrayOf<Any>(this, point)
        // A null result from the aspect comes back as null, while a non-ViewModelOwner result
        // throws ClassCastException.
        return aspect.interceptTryAndCatch(
            FragmentViewModelOwnerAjcClosure1(os).linkClosureAndJoinPoint(69648)
        ) as ViewModelOwner?
    }

    companion object {
        private val invokeStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("FragmentExt.kt", FragmentViewModelOwner::class.java)
            invokeStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11", "invoke",
                    "com.melvovan.mobile.content.reviewkt.WriteReviewFragment\$\$special\$\$inlined\$viewModel\$1",
                    "", "", "", "org.koin.android.viewmodel.ViewModelOwner"
                ), 35
            )
        }

        @JvmStatic
        fun invokeAroundBody0(target: FragmentViewModelOwner, point: JoinPoint): ViewModelOwner {
            // The cast holds for any androidx Fragment, since Fragment implements
            // ViewModelStoreOwner; point is ignored.
            return ViewModelOwner.from(target.thisViewModel as ViewModelStoreOwner)
        }
    }
}
