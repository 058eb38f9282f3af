/*
 * Resolves a fragment's SubscriptionViewModel through Koin, once directly and once inside a
 * producer whose invoke is routed through CrashHandleAspect. Both classes call getViewModel with
 * the same fragment, qualifier, owner and parameters. The producer's companion builds a static
 * join-point description when the class loads, and each invoke uses it to build the join point it
 * hands to the aspect.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.melvovan.mobile.postpay.myaccount.subscribe.viewmodel.SubscriptionViewModel
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import com.melvovan.aop.CrashHandleAspect
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

// Resolves the fragment's SubscriptionViewModel through Koin on first access.
internal class SubscriptionViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    /**
     * The lookup is by the SubscriptionViewModel class, so the result has that type even though
     * the declared return type is ViewModel.
     */
    override fun invoke(): ViewModel =
        fragment.getViewModel(qualifier, owner, SubscriptionViewModel::class, parameters)
}

// Koin viewModel() producer of the SubscriptionViewModel, run through CrashHandleAspect
class `SubscriptionListFragment$$special$$inlined$viewModel$2`(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : Lambda<ViewModel>(0), Function0<ViewModel> {

    override fun invoke(): ViewModel {
        // This relies on ajc$tjp_0 having been set by the companion's init block, and it passes
        // this as both the current and the target object.
        val point = Factory.makeJP(`ajc$tjp_0`, this, this)
        val aspect = CrashHandleAspect.aspectOf()
        val os = arrayOf<Any?>(this, point)
        // The aspect's result is cast to ViewModel, so if the aspect returns anything other than a
        // ViewModel, the cast throws.
        return aspect.interceptTryAndCatch(
            `SubscriptionListFragment$$special$$inlined$viewModel$2$AjcClosure1`(os)
                .linkClosureAndJoinPoint(69648)) as ViewModel
    }

    companion object {
        private var `ajc$tjp_0`: JoinPoint.StaticPart? = null

        init {
            `ajc$preClinit`()
        }

        private fun `ajc$preClinit`() {
            val factory = Factory("FragmentExt.kt",
                `SubscriptionListFragment$$special$$inlined$viewModel$2`::class.java)
            `ajc$tjp_0` = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "invoke",
                    "com.melvovan.mobile.postpay.myaccount.subscribe.view.SubscriptionListFragment\$\$special\$\$inlined\$viewModel\$2",
                    "", "", "", "androidx.lifecycle.ViewModel"), 39)
        }

        @JvmStatic
        fun invoke_aroundBody0(o: `SubscriptionListFragment$$special$$inlined$viewModel$2`, point: JoinPoint): ViewModel {
            // This is the same Koin lookup as SubscriptionViewModelProvider.invoke, reading the
            // producer's private fields.
            return o.fragment.getViewModel(
                o.qualifier,
                o.owner,
                SubscriptionViewModel::class,
                o.parameters
            )
        }
    }
}
