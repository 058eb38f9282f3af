/*
 * Shows the order-status tip when the layout registered by SetOrderStatusLambda is clicked. invoke
 * packs itself and a join point into a ShowTipCallbackClosure, which CrashHandleAspect runs to
 * reach invoke_aroundBody0. The body follows owner.owner from the SetOrderStatusLambda back to the
 * fragment. It looks the layout up again and calls showTip with it and the fragment's context.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import com.melvovan.R
import com.melvovan.aop.CrashHandleAspect
import kotlin.jvm.internal.Lambda
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class ShowTipCallback(val owner: SetOrderStatusLambda) : Lambda<Unit>(0), Function0<Unit> {
    companion object {
        @JvmStatic
        private var `ajc$tjp_0`: JoinPoint.StaticPart? = null

        init {
            `ajc$preClinit`()
        }

        @JvmStatic
        private fun `ajc$preClinit`() {
            var tmp: Factory = Factory("OrderDetailFragmentKT.kt", ShowTipCallback::class.java)
            `ajc$tjp_0` = tmp.makeSJP("method-execution", tmp.makeMethodSig("11", "invoke", "com.melvovan.mobile.postpay.myaccount.orderdetails.view.OrderDetailFragmentKT\$setOrderStatus\$\$inlined\$forEach\$lambda\$1\$1", "", "", "", "void"), 661)
        }

        @JvmStatic
        fun invoke_aroundBody0(`$this`: ShowTipCallback, `ajc$thisJoinPoint`: JoinPoint) {
            var endOfObservableChain0: OrderDetailFragmentKT = `$this`.owner.owner
            // The layout is looked up again at click time rather than captured. requireView throws
            // if the fragment's view is gone by then.
            var orderGeneralSectionOrderStatusLayout0: OrderStatusLayout = endOfObservableChain0.requireView().findViewById(R.id.order_general_section_order_status_layout)
            endOfObservableChain0.showTip(orderGeneralSectionOrderStatusLayout0, endOfObservableChain0.context)
        }
    }

    override fun invoke() {
        CrashHandleAspect.aspectOf().interceptTryAndCatch(ShowTipCallbackClosure(arrayOf(this, Factory.makeJP(`ajc$tjp_0`, this as Any, this))).linkClosureAndJoinPoint(69648))
    }
}
