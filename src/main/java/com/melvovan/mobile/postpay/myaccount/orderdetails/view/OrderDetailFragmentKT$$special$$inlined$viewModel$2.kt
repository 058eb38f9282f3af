/*
 * Resolves an OrderDetailViewModel for a Fragment through Koin, with the lookup wrapped by
 * CrashHandleAspect. The constructor captures the Fragment, an optional qualifier, an owner
 * supplier and an optional parameters supplier. invoke wraps itself and a join point in an
 * AjcClosure1 and lets the aspect decide whether to proceed. When it does, invoke_aroundBody0
 * reads the captured values back and calls getViewModel. ajc$tjp_0 is set once, in the companion
 * init, before any invoke can run.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.postpay.myaccount.orderdetails.viewmodel.OrderDetailViewModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class `OrderDetailFragmentKT$$special$$inlined$viewModel$2` (
        private val thisViewModel: Fragment,
        private  val qualifier: Qualifier?,
        private  val owner: () -> ViewModelOwner,
        private  val parameters: (() -> DefinitionParameters)?
) : Lambda<ViewModel?>(0), Function0<ViewModel?> {
    // The body runs through CrashHandleAspect, which may return null.
    override fun invoke(): ViewModel? {
        val point = Factory.makeJP(`ajc$tjp_0`, this, this)
        val aspect = CrashHandleAspect.aspectOf()
        // The slots must stay in the order AjcClosure1.run casts them: the lambda at index 0, the
        // join point at index 1.
        val os = arrayOf<Any?>(this, point)
        return aspect.interceptTryAndCatch(`OrderDetailFragmentKT$$special$$inlined$viewModel$2$AjcClosure1`(os)
                .linkClosureAndJoinPoint(69648)) as ViewModel?
    }

    companion object {
        private lateinit var `ajc$tjp_0`: JoinPoint.StaticPart

        init {
            `ajc$preClinit`()
        }

        @JvmStatic fun invoke_aroundBody0(lambdaClass: `OrderDetailFragmentKT$$special$$inlined$viewModel$2`, jp: JoinPoint?): ViewModel {
            val receiver = lambdaClass.thisViewModel
            val qualifier = lambdaClass.qualifier
            val owner = lambdaClass.owner
            val parameters = lambdaClass.parameters
            // The requested class is fixed to OrderDetailViewModel. The qualifier and parameters
            // go on exactly as captured, nulls included, and the owner supplier is passed along
            // without being invoked here.
            return receiver.getViewModel(qualifier, owner, OrderDetailViewModel::class, parameters)
        }

        @JvmStatic private fun `ajc$preClinit`() {
            val factory: Factory = Factory(
                    "FragmentExt.kt",
                    `OrderDetailFragmentKT$$special$$inlined$viewModel$2`::class.java
            )
            `ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("11", "invoke" +
                    "", "com.melvovan.mobile.postpay.myaccount.orderdetails.view.OrderDetailFragmentKT" +
                    "\$\$special\$\$inlined\$viewModel\$2", "", "", "", "androidx.lifecycle.ViewModel"), 39
            )
        }
    }
}
