/*
 * Supplies a ViewModelOwner for the hosting Fragment, but routes the work through
 * CrashHandleAspect.interceptTryAndCatch rather than doing it inline. invoke builds a join point
 * from the static part prepared at class load and packs itself and that point into a state array.
 * It then hands an AjcClosure1 over that array to the aspect. When the aspect proceeds, the
 * closure calls invoke_aroundBody0, which makes the real ViewModelOwner.from call. The companion
 * init has to run ajc$preClinit before any invoke, because ajc$tjp_0 is lateinit and makeJP reads
 * it.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import androidx.fragment.app.Fragment
import com.melvovan.aop.CrashHandleAspect
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import org.koin.android.viewmodel.ViewModelOwner

class `OrderDetailFragmentKT$$special$$inlined$viewModel$1` (
        private val thisViewModel: Fragment
) : Lambda<ViewModelOwner?>(0), Function0<ViewModelOwner?> {
    // The body runs through CrashHandleAspect, which may return null.
    override fun invoke(): ViewModelOwner? {
        val point = Factory.makeJP(`ajc$tjp_0`, this, this)
        val aspect = CrashHandleAspect.aspectOf()
        // The order here, lambda first and join point second, is what AjcClosure1.run reads back
        // as state[0] and state[1].
        val os = arrayOf<Any?>(this, point)
        return aspect.interceptTryAndCatch(`OrderDetailFragmentKT$$special$$inlined$viewModel$1$AjcClosure1`(os)
                .linkClosureAndJoinPoint(69648)) as ViewModelOwner?
    }

    companion object {
        private lateinit var `ajc$tjp_0`: JoinPoint.StaticPart

        init {
            `ajc$preClinit`()
        }

        @JvmStatic fun invoke_aroundBody0(lambdaClass: `OrderDetailFragmentKT$$special$$inlined$viewModel$1`, jp: JoinPoint?): ViewModelOwner {
            val receiver = lambdaClass.thisViewModel
            return ViewModelOwner.from(receiver)
        }

        @JvmStatic private fun `ajc$preClinit`() {
            val factory: Factory = Factory(
                    "FragmentExt.kt",
                    `OrderDetailFragmentKT$$special$$inlined$viewModel$1`::class.java
            )
            `ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("11", "invoke" +
                    "", "com.melvovan.mobile.postpay.myaccount.orderdetails.view.OrderDetailFragmentKT" +
                    "\$\$special\$\$inlined\$viewModel\$1", "", "", "", "org.koin.android.viewmodel.View" +
                    "ModelOwner"), 35)
        }
    }
}
