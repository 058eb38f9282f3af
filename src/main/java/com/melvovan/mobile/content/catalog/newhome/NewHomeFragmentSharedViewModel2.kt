/*
 * Obtains a CartViewModel through Koin for a fragment, as a zero-argument function whose work
 * passes through CrashHandleAspect. invoke makes a join point from the companion's static part,
 * stores this instance and the join point in a closure, and gives the closure to the aspect. The
 * closure calls invokeAroundBody0, which does the lookup. The supplied owner function, not the
 * fragment, decides which store holds the instance. NewHomeFragmentSharedViewModel1 has the
 * matching () -> ViewModelOwner shape and yields an owner based on the activity.
 */
package com.melvovan.mobile.content.catalog.newhome

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.prepay.cart.refactor.CartViewModel
import kotlin.jvm.internal.Lambda
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class NewHomeFragmentSharedViewModel2(
    private val thisSharedViewModel: Fragment, private val qualifier: Qualifier?, private val owner: () -> ViewModelOwner, private val parameters: (() -> DefinitionParameters)?
) : Lambda<ViewModel?>(0), Function0<ViewModel?> {
    companion object {
        private var tjp0: JoinPoint.StaticPart? = null
        init {
            Factory("SharedViewModelExt.kt", NewHomeFragmentSharedViewModel2::class.java).apply {
                tjp0 = makeSJP("method-execution", makeMethodSig("11", "invoke", "com.melvovan.mobile.content.catalog.newhome.NewHomeFragment\$\$special\$\$inlined\$sharedViewModel\$2", "", "", "", "androidx.lifecycle.ViewModel"), 39)
            }
            
        }
        @JvmStatic
        fun invokeAroundBody0(instance: NewHomeFragmentSharedViewModel2, joinPoint: JoinPoint): ViewModel {
            // The declared return type is ViewModel, but the class requested is CartViewModel. The
            // qualifier and the parameter supplier may both be null.
            return instance.thisSharedViewModel.getViewModel(instance.qualifier, instance.owner, CartViewModel::class, instance.parameters)
        }
    }
    // The body runs through CrashHandleAspect, which intercepts any crash.
    override operator fun invoke():ViewModel? {
        val joinPoint = Factory.makeJP(tjp0, this@NewHomeFragmentSharedViewModel2, this@NewHomeFragmentSharedViewModel2)
        val aspect = CrashHandleAspect.aspectOf()
        return aspect.interceptTryAndCatch(NewHomeFragmentSharedViewModel2AjcClosure1(arrayOf<Any?>(this@NewHomeFragmentSharedViewModel2, joinPoint)).linkClosureAndJoinPoint(69648)) as ViewModel?
    }
}
