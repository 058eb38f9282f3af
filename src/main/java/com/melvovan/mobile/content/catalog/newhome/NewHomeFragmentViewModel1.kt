/*
 * Supplies a ViewModelOwner built from the fragment itself, so view models resolved with it live
 * in that fragment's own store. invoke builds a join point from the static part set up in the
 * companion and wraps it with this instance in a closure. It passes the closure to
 * CrashHandleAspect, which reaches invokeAroundBody0 through it.
 */
package com.melvovan.mobile.content.catalog.newhome

import androidx.fragment.app.Fragment
import com.melvovan.aop.CrashHandleAspect
import kotlin.jvm.internal.Lambda
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import org.koin.android.viewmodel.ViewModelOwner

class NewHomeFragmentViewModel1(
    private val thisViewModel: Fragment
) : Lambda<ViewModelOwner?>(0), Function0<ViewModelOwner?> {
    companion object {
        private var tjp0: JoinPoint.StaticPart? = null
        init {
            Factory("FragmentExt.kt", NewHomeFragmentViewModel1::class.java).apply {
                tjp0 = makeSJP("method-execution", makeMethodSig("11", "invoke", "com.melvovan.mobile.content.catalog.newhome.NewHomeFragment\$\$special\$\$inlined\$viewModel\$1", "", "", "", "org.koin.android.viewmodel.ViewModelOwner"), 35)
            }
            
        }
        @JvmStatic
        fun invokeAroundBody0(instance: NewHomeFragmentViewModel1, joinPoint: JoinPoint): ViewModelOwner {
            // Uses the fragment rather than its activity, so view models are not shared with other
            // fragments, unlike NewHomeFragmentSharedViewModel1.
            return ViewModelOwner.from(instance.thisViewModel)
        }
    }
    // The body runs through CrashHandleAspect, which intercepts any crash.
    override operator fun invoke():ViewModelOwner? {
        val joinPoint = Factory.makeJP(tjp0, this@NewHomeFragmentViewModel1, this@NewHomeFragmentViewModel1)
        val aspect = CrashHandleAspect.aspectOf()
        return aspect.interceptTryAndCatch(NewHomeFragmentViewModel1AjcClosure1(arrayOf<Any?>(this@NewHomeFragmentViewModel1, joinPoint)).linkClosureAndJoinPoint(69648)) as ViewModelOwner?
    }
}
