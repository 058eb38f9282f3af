/*
 * Supplies a ViewModelOwner built from the fragment itself, as a zero-argument function with its
 * body routed through CrashHandleAspect. invoke makes a join point from the static part prepared
 * once in the companion and packs it with this instance into a closure. It passes the closure to
 * the aspect, which calls invokeAroundBody0 through it.
 */
package com.melvovan.mobile.content.catalog.newhome

import androidx.fragment.app.Fragment
import com.melvovan.aop.CrashHandleAspect
import kotlin.jvm.internal.Lambda
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import org.koin.android.viewmodel.ViewModelOwner

class NewHomeFragmentViewModel3(
    private val thisViewModel: Fragment
) : Lambda<ViewModelOwner?>(0), Function0<ViewModelOwner?> {
    companion object {
        private var tjp0: JoinPoint.StaticPart? = null
        init {
            Factory("FragmentExt.kt", NewHomeFragmentViewModel3::class.java).apply {
                tjp0 = makeSJP("method-execution", makeMethodSig("11", "invoke", "com.melvovan.mobile.content.catalog.newhome.NewHomeFragment\$\$special\$\$inlined\$viewModel\$3", "", "", "", "org.koin.android.viewmodel.ViewModelOwner"), 35)
            }
            
        }
        @JvmStatic
        fun invokeAroundBody0(instance: NewHomeFragmentViewModel3, joinPoint: JoinPoint): ViewModelOwner {
            // The owner is the fragment, not its activity, so view models resolved with it stay
            // private to this fragment.
            return ViewModelOwner.from(instance.thisViewModel)
        }
    }
    // The body runs through CrashHandleAspect, which intercepts any crash.
    override operator fun invoke():ViewModelOwner? {
        val joinPoint = Factory.makeJP(tjp0, this@NewHomeFragmentViewModel3, this@NewHomeFragmentViewModel3)
        val aspect = CrashHandleAspect.aspectOf()
        return aspect.interceptTryAndCatch(NewHomeFragmentViewModel3AjcClosure1(arrayOf<Any?>(this@NewHomeFragmentViewModel3, joinPoint)).linkClosureAndJoinPoint(69648)) as ViewModelOwner?
    }
}
