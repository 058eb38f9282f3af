/*
 * Holds a one-argument function that takes an RMA id, shows a loading dialog on the fragment and
 * asks the fragment's view model to create the RMA, with the call run inside CrashHandleAspect.
 * Each invoke adds rmaId to the join point's arguments and packs [this, rmaId, point] for
 * SetupItemLetLambda1AjcClosure1, which unpacks the three values into invokeAroundBody0.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import androidx.fragment.app.FragmentActivity
import com.melvovan.R
import com.melvovan.aop.CrashHandleAspect
import kotlin.jvm.internal.Lambda
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class SetupItemLetLambda1(val activity: FragmentActivity,
                                    val fragment: OrderDetailFragmentKT,
                                    val rmaItem: RMAItem?) : Lambda<Unit>(1), Function1<String, Unit> {

    // The body runs through the crash-handling aspect
    override fun invoke(rmaId: String) {
        val point = Factory.makeJP(staticPart, this, this, rmaId)
        val aspect = CrashHandleAspect.aspectOf()
        val args = arrayOf<Any>(this, rmaId, point)
        aspect.interceptTryAndCatch(SetupItemLetLambda1AjcClosure1(args).linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val staticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("OrderDetailFragmentKT.kt", SetupItemLetLambda1::class.java)
            // Unlike the no-argument lambdas, this signature lists one String parameter named
            // rmaId, which matches the argument passed to makeJP.
            staticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "invoke",
                            "com.melvovan.mobile.postpay.myaccount.orderdetails.view.OrderDetailFragmentKT\$setupItem\$\$inlined\$let\$lambda\$1",
                            "java.lang.String", "rmaId", "", "void"), 0)
        }

        @JvmStatic
        fun invokeAroundBody0(lambda: SetupItemLetLambda1, rmaId: String, point: JoinPoint) {
            val fragment = lambda.fragment
            // The dialog is shown before createRMA is called, and nothing in this code dismisses
            // it.
            fragment.showProgressDialog(message = fragment.getString(R.string.ids_lbl_loading))
            lambda.fragment.orderDetailViewModel.createRMA(rmaId)
        }
    }
}
