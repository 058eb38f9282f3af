/*
 * Handles RMA results reaching the order-detail fragment through an androidx Observer, wrapped by
 * CrashHandleAspect. onChanged packs itself, the ViewData and a join point into an
 * RmaObserverClosure. run then calls onChanged_aroundBody0, which hides the fragment's progress
 * dialog and dispatches on the ViewData status.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import androidx.lifecycle.Observer
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.RmaInfo
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class RmaObserver<T>(val owner: OrderDetailFragmentKT) : Observer<ViewData<RmaInfo, Throwable>> {

    companion object {

            @JvmStatic
            private var `ajc$tjp_0`: JoinPoint.StaticPart? = null

            init {
                `ajc$preClinit`()
            }

            @JvmStatic
            private fun `ajc$preClinit`() {
                var tmp: Factory = Factory("OrderDetailFragmentKT.kt", RmaObserver::class.java)
                `ajc$tjp_0` = tmp.makeSJP("method-execution", tmp.makeMethodSig("11", "onChanged", "com.melvovan.mobile.postpay.myaccount.orderdetails.view.OrderDetailFragmentKT\$rmaObserver\$1", "com.melvovan.mobile.base.legacy.ViewData", "viewData", "", "void"), 254)
            }

            @JvmStatic
            fun onChanged_aroundBody0(`$this`: RmaObserver<*>, viewData: ViewData<RmaInfo, Throwable>?, `ajc$thisJoinPoint`: JoinPoint) {
                // The dialog is hidden first, so it is dismissed even when the fragment has lost
                // its activity or the ViewData is null.
                `$this`.owner.hideProgressDialog()
                if (`$this`.owner.activity == null) return

                viewData?.status?.let {
                    // Only SUCCESS and ERROR act. SUCCESS passes data, possibly null, to
                    // handleRMAResponse, ERROR logs errorBody through AnalyticsUtil, and any other
                    // status does nothing.
                    when (viewData?.status)
                    {

                        ViewData.Status.SUCCESS-> `$this`.owner.handleRMAResponse(viewData?.data)

                        ViewData.Status.ERROR-> AnalyticsUtil.getInstance().logException(viewData?.errorBody)

                        else -> {}
                    }
                }
            }
    }

    override fun onChanged(viewData: ViewData<RmaInfo, Throwable>?) {
        CrashHandleAspect.aspectOf().interceptTryAndCatch(RmaObserverClosure(arrayOf(this, viewData, Factory.makeJP(`ajc$tjp_0`, this as Any, this, viewData))).linkClosureAndJoinPoint(69648))
    }
}
