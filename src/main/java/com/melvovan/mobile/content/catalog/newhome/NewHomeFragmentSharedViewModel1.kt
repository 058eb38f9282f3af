/*
 * Supplies a ViewModelOwner tied to a fragment's host activity, as a zero-argument function whose
 * body is routed through CrashHandleAspect. invoke creates a join point from the prepared static
 * part and bundles it with this instance into a closure. It passes the closure to the aspect,
 * which reaches invokeAroundBody0 through it.
 */
package com.melvovan.mobile.content.catalog.newhome

import androidx.fragment.app.Fragment
import com.melvovan.aop.CrashHandleAspect
import kotlin.jvm.internal.Lambda
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import org.koin.android.viewmodel.ViewModelOwner

class NewHomeFragmentSharedViewModel1(
    private val thisSharedViewModel: Fragment
) : Lambda<ViewModelOwner?>(0), Function0<ViewModelOwner?> {
    companion object {
        private var tjp0: JoinPoint.StaticPart? = null
        init {
            Factory("SharedViewModelExt.kt", NewHomeFragmentSharedViewModel1::class.java).apply {
                tjp0 = makeSJP("method-execution", makeMethodSig("11", "invoke", "com.melvovan.mobile.content.catalog.newhome.NewHomeFragment\$\$special\$\$inlined\$sharedViewModel\$1", "", "", "", "org.koin.android.viewmodel.ViewModelOwner"), 35)
            }
            
        }
        @JvmStatic
        fun invokeAroundBody0(instance: NewHomeFragmentSharedViewModel1, joinPoint: JoinPoint): ViewModelOwner {
            // requireActivity throws IllegalStateException when the fragment is not attached, so
            // call this only while it is attached. An activity owner lets the fragments of one
            // activity share view models.
            return ViewModelOwner.from(instance.thisSharedViewModel.requireActivity())
        }
    }
    // The body runs through CrashHandleAspect, which intercepts any crash.
    override operator fun invoke():ViewModelOwner? {
        val joinPoint = Factory.makeJP(tjp0, this@NewHomeFragmentSharedViewModel1, this@NewHomeFragmentSharedViewModel1)
        val aspect = CrashHandleAspect.aspectOf()
        return aspect.interceptTryAndCatch(NewHomeFragmentSharedViewModel1AjcClosure1(arrayOf<Any?>(this@NewHomeFragmentSharedViewModel1, joinPoint)).linkClosureAndJoinPoint(69648)) as ViewModelOwner?
    }
}
