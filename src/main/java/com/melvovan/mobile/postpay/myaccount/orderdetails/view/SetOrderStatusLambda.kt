/*
 * Decides, for a character sc and a string cc, whether the fragment's order-status layout should
 * show a tip when clicked. invoke boxes the Char with Conversions.charObject so it fits the
 * closure's Any? array. SetOrderStatusLambdaClosure unboxes it before calling invoke_aroundBody0
 * under CrashHandleAspect. When sc and cc are both listed in Constants, the layout gets a new
 * ShowTipCallback that holds this lambda and reaches the fragment through it.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import com.melvovan.R
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.OrderDetail
import kotlin.jvm.internal.Lambda
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class SetOrderStatusLambda(val owner: OrderDetailFragmentKT, val orderDetailInlined: OrderDetail) : Lambda<Unit>(2), Function2<Char, String, Unit> {
    companion object {
        @JvmStatic
        private var `ajc$tjp_0`: JoinPoint.StaticPart? = null

        init {
            `ajc$preClinit`()
        }

        @JvmStatic
        private fun `ajc$preClinit`() {
            var tmp: Factory = Factory("OrderDetailFragmentKT.kt", SetOrderStatusLambda::class.java)
            `ajc$tjp_0` = tmp.makeSJP("method-execution", tmp.makeMethodSig("11", "invoke", "com.melvovan.mobile.postpay.myaccount.orderdetails.view.OrderDetailFragmentKT\$setOrderStatus\$\$inlined\$forEach\$lambda\$1", "char:java.lang.String", "sc:cc", "", "void"), 0)
        }

        @JvmStatic
        fun invoke_aroundBody0(`$this`: SetOrderStatusLambda, sc: Char, cc: String, `ajc$thisJoinPoint`: JoinPoint) {
            // If either check fails nothing is set, so any click listener already on the layout
            // stays in place.
            if (Constants.ORDER_STATUS_SHOW_TIPS.contains(sc) && Constants.ORDER_COUNTRYCODE_SHOW_TIPS_.contains(cc)) {
                // requireView throws if the fragment has no view at call time.
                `$this`.owner.requireView().findViewById<OrderStatusLayout>(R.id.order_general_section_order_status_layout).setClickListener(ShowTipCallback(`$this`))
            }

        }
    }

    override fun invoke(sc: Char, cc: String) {
        CrashHandleAspect.aspectOf().interceptTryAndCatch(SetOrderStatusLambdaClosure(arrayOf(this, Conversions.charObject(sc), cc, Factory.makeJP(`ajc$tjp_0`, this as Any, this, Conversions.charObject(sc), cc))).linkClosureAndJoinPoint(69648))
    }
}
