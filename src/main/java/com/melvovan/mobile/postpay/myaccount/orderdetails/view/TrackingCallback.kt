/*
 * Handles a track-shipment tap for the package at a given index. It logs an analytics event and
 * asks the fragment to navigate to order tracking with that package's tracking number and
 * orderExt. invoke builds an AspectJ join point carrying the index and passes a
 * TrackingCallbackAjcClosure1 to CrashHandleAspect. Running that closure reaches the companion
 * invokeBody and then the instance invokeBody, which reads all order data from the fragment's
 * orderDetailModel.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

import timber.log.Timber

internal class TrackingCallback(private val fragment: OrderDetailFragmentKT) : (Int?) -> Unit {

    override fun invoke(index: Int?) {
        invokeAspect(index)
    }

    // Runs the body through CrashHandleAspect.interceptTryAndCatch
    internal fun invokeAspect(index: Int?) {
        val point = Factory.makeJP(staticPart, this, this, index)
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
            TrackingCallbackAjcClosure1(arrayOf<Any?>(this, index, point)).linkClosureAndJoinPoint(69648)
        )
    }

    internal fun invokeBody(index: Int?) {
        // A null index logs an error and returns before any analytics or navigation.
        index ?: run {
            Timber.e("Index is null in the tracking callback")
            return
        }
        // The elvis branch runs only when the fragment has no activity; the event is logged before
        // the range check, so an out-of-range index is still counted.
        fragment.activity?.run {
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.E_ORDERDETAIL_TRACKSHIPMENT).build()
            )

            // Any null link in this chain gives size 0, which leaves the range below empty; with 3
            // packs, index 2 is used and index 3 or -1 is ignored.
            val size = fragment.orderDetailModel?.od?.orderCart?.packList?.size ?: 0

            if (index in 0 until size) {
                val pack = fragment.orderDetailModel?.od?.orderCart?.packList?.get(index)

                val trackingNumber = pack?.methodTracking?.trackNb?.trackNb
                val packId = pack?.orderExt

                fragment.navigateToOrderTracking(
                    fragment.orderDetailModel?.od,
                    trackingNumber,
                    packId
                )
            }
        } ?: Timber.e("Index is null in the tracking callback")
    }

    companion object {
        private val staticPart: JoinPoint.StaticPart = preClinit()

        @JvmStatic
        internal fun invokeBody(callback: TrackingCallback, index: Int?, point: JoinPoint) {
            callback.invokeBody(index)
        }

        private fun preClinit(): JoinPoint.StaticPart {
            val factory = Factory(
                "OrderDetailFragmentKT.kt",
                TrackingCallback::class.java
            )
            return factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11", "invoke",
                    "com.melvovan.mobile.postpay.myaccount.orderdetails.view.OrderDetailFragmentKT\$trackingCallback\$1",
                    "java.lang.Integer", "index", "", "void"
                ),
                1329
            )
        }
    }
}
