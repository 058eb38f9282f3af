/*
 * Supplies the fragment as the Koin view model owner while routing each call through the
 * crash-handling aspect. The companion's init builds a static join point description for invoke
 * once, when the class is initialized. Each invoke then makes a JoinPoint from it, packs itself
 * and that point into a state array, and hands a closure over that array to the aspect. The
 * closure calls invoke_aroundBody0, which does the real work.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.view

import androidx.fragment.app.Fragment
import com.melvovan.aop.CrashHandleAspect
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import org.koin.android.viewmodel.ViewModelOwner

// Koin viewModel() owner producer for the fragment, run through CrashHandleAspect
class `SubscriptionListFragment$$special$$inlined$viewModel$1`(
        private val fragment: Fragment
) : Lambda<ViewModelOwner>(0), Function0<ViewModelOwner> {

    override fun invoke(): ViewModelOwner {
        // The lambda itself is both the this and the target object of the join point.
        val point = Factory.makeJP(`ajc$tjp_0`, this, this)
        val aspect = CrashHandleAspect.aspectOf()
        // Slot order must match the closure's unpacking: the lambda in slot 0 and the JoinPoint in
        // slot 1.
        val os = arrayOf<Any?>(this, point)
        // Whatever the aspect returns is cast to ViewModelOwner, so a null or differently typed
        // result makes this line throw.
        return aspect.interceptTryAndCatch(
                `SubscriptionListFragment$$special$$inlined$viewModel$1$AjcClosure1`(os)
                        .linkClosureAndJoinPoint(69648)) as ViewModelOwner
    }

    companion object {
        /**
         * Stays null until the companion's init runs; invoke relies on it already being set.
         */
        private var `ajc$tjp_0`: JoinPoint.StaticPart? = null

        init {
            `ajc$preClinit`()
        }

        private fun `ajc$preClinit`() {
            val factory = Factory("FragmentExt.kt",
                    `SubscriptionListFragment$$special$$inlined$viewModel$1`::class.java)
            `ajc$tjp_0` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "invoke",
                            "com.melvovan.mobile.postpay.myaccount.subscribe.view.SubscriptionListFragment\$\$special\$\$inlined\$viewModel\$1",
                            "", "", "", "org.koin.android.viewmodel.ViewModelOwner"), 35)
        }

        @JvmStatic
        fun invoke_aroundBody0(o: `SubscriptionListFragment$$special$$inlined$viewModel$1`, point: JoinPoint): ViewModelOwner {
            // Builds the owner from the fragment captured at construction; the JoinPoint parameter
            // is not used.
            return ViewModelOwner.from(o.fragment)
        }
    }
}
