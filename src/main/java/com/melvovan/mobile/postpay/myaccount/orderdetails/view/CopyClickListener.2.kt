/*
 * Forwards a click to the owning fragment's copyClickListener, with the call routed through
 * CrashHandleAspect. onClick packs itself, the view and a join point into a
 * CopyClickListenerClosure. The aspect's interceptTryAndCatch runs that closure, which calls the
 * static onClick_aroundBody0 where the real work happens.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import android.view.View
import com.melvovan.aop.CrashHandleAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class CopyClickListener(owner: OrderDetailFragmentKT) : View.OnClickListener {

    companion object {

        /**
         * Static description of the onClick method-execution join point. It is filled once in the
         * companion's init and reused for every click.
         */
        @JvmStatic
        private var `ajc$tjp_0`: JoinPoint.StaticPart? = null

        init {
            `ajc$preClinit`()
        }

        @JvmStatic
        private fun `ajc$preClinit`() {
            var tmp: Factory = Factory("OrderDetailFragmentKT.kt", CopyClickListener::class.java)
            `ajc$tjp_0` = tmp.makeSJP("method-execution", tmp.makeMethodSig("11", "onClick", "com.melvovan.mobile.postpay.myaccount.orderdetails.view.OrderDetailFragmentKT\$setOrderNumberAndCreatedDate\$\$inlined\$let\$lambda\$1", "android.view.View", "it", "", "void"), 616)
        }

        @JvmStatic
        fun onClick_aroundBody0(`$this`: CopyClickListener, it: View?, `ajc$thisJoinPoint`: JoinPoint) {
            // The clicked view is not used; all behaviour comes from the fragment's
            // copyClickListener.
            `$this`.owner.copyClickListener.invoke()
        }
    }

    val owner: OrderDetailFragmentKT

    init {
        this.owner = owner
    }

    override fun onClick(view: View?) {
        CrashHandleAspect.aspectOf().interceptTryAndCatch(CopyClickListenerClosure(arrayOf(this, view, Factory.makeJP(`ajc$tjp_0`, this as Any, this, view))).linkClosureAndJoinPoint(69648))
    }
}
