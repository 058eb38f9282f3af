/*
 * Resolves a MyListActionsViewModel through Koin for the fragment, using the qualifier, owner
 * supplier and optional parameters held as fields. The invoke method routes the lookup through
 * CrashHandleAspect. It creates a join point from the static part, packs itself and the join point
 * into MyListFragmentSharedViewModel2AjcClosure1, and passes that closure to interceptTryAndCatch.
 * The closure calls invokeAroundBody0, which makes the getViewModel call. The owner supplier
 * decides which view model store keeps the instance, so callers that share one owner get the same
 * view model.
 */
package com.melvovan.mobile.content.mylist.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.product.mylist.viewmodel.MyListActionsViewModel
import kotlin.jvm.internal.Lambda
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the shared [MyListActionsViewModel] through Koin.
 */
class MyListFragmentSharedViewModel2(
        val fragment: Fragment,
        val qualifier: Qualifier?,
        val owner: () -> ViewModelOwner,
        val parameters: ParametersDefinition?
) : Lambda<ViewModel>(0), Function0<ViewModel> {

    // The body runs through CrashHandleAspect.
    override fun invoke(): ViewModel {
        val joinPoint = Factory.makeJP(staticPart, this, this)
        val aspect = CrashHandleAspect.aspectOf()
        // Index 0 must be this lambda and index 1 the join point, which is the order the closure
        // reads them in.
        val args = arrayOf<Any?>(this, joinPoint)
        // The result is typed only as ViewModel, so a caller that needs a MyListActionsViewModel
        // must cast it.
        return aspect.interceptTryAndCatch(
                MyListFragmentSharedViewModel2AjcClosure1(args).linkClosureAndJoinPoint(69648)
        ) as ViewModel
    }

    companion object {
        /**
         * This is created once in the companion and reused for every invoke on this class.
         */
        private val staticPart: JoinPoint.StaticPart =
                Factory("SharedViewModelExt.kt", MyListFragmentSharedViewModel2::class.java).let { factory ->
                    factory.makeSJP(
                            "method-execution",
                            factory.makeMethodSig(
                                    "11", "invoke",
                                    "com.melvovan.mobile.content.mylist.view.MyListFragment\$\$special\$\$inlined\$sharedViewModel\$2",
                                    "", "", "",
                                    "androidx.lifecycle.ViewModel"
                            ),
                            39
                    )
                }

        @JvmStatic
        fun invokeAroundBody0(lambda: MyListFragmentSharedViewModel2, joinPoint: JoinPoint): ViewModel {
            // The owner lambda is passed on rather than called here, so the owner is looked up
            // only when Koin resolves the view model.
            return lambda.fragment.getViewModel(
                    lambda.qualifier, lambda.owner, MyListActionsViewModel::class, lambda.parameters
            )
        }
    }
}
