/*
 * Obtains a NewHomeViewModel through Koin for the given fragment, using a ViewModelOwner returned
 * by a supplied function. It is a zero-argument function whose body is routed through
 * CrashHandleAspect. invoke creates a join point from the companion's static part, puts this
 * instance and the join point in a closure, and hands the closure to the aspect, which calls
 * invokeAroundBody0. NewHomeFragmentViewModel1 has the matching () -> ViewModelOwner shape and
 * yields an owner scoped to the fragment.
 */
package com.melvovan.mobile.content.catalog.newhome

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.melvovan.aop.CrashHandleAspect
import kotlin.jvm.internal.Lambda
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class NewHomeFragmentViewModel2(
    private val thisViewModel: Fragment, private val qualifier: Qualifier?, private val owner: () -> ViewModelOwner, private val parameters: (() -> DefinitionParameters)?
) : Lambda<ViewModel?>(0), Function0<ViewModel?> {
    companion object {
        private var tjp0: JoinPoint.StaticPart? = null
        init {
            Factory("FragmentExt.kt", NewHomeFragmentViewModel2::class.java).apply {
                tjp0 = makeSJP("method-execution", makeMethodSig("11", "invoke", "com.melvovan.mobile.content.catalog.newhome.NewHomeFragment\$\$special\$\$inlined\$viewModel\$2", "", "", "", "androidx.lifecycle.ViewModel"), 39)
            }
            
        }
        @JvmStatic
        fun invokeAroundBody0(instance: NewHomeFragmentViewModel2, joinPoint: JoinPoint): ViewModel {
            // The qualifier and parameter supplier may be null. The stored owner function decides
            // which store holds the instance.
            return instance.thisViewModel.getViewModel(instance.qualifier, instance.owner, NewHomeViewModel::class, instance.parameters)
        }
    }
    // The body runs through CrashHandleAspect, which intercepts any crash.
    override operator fun invoke():ViewModel? {
        val joinPoint = Factory.makeJP(tjp0, this@NewHomeFragmentViewModel2, this@NewHomeFragmentViewModel2)
        val aspect = CrashHandleAspect.aspectOf()
        return aspect.interceptTryAndCatch(NewHomeFragmentViewModel2AjcClosure1(arrayOf<Any?>(this@NewHomeFragmentViewModel2, joinPoint)).linkClosureAndJoinPoint(69648)) as ViewModel?
    }
}
