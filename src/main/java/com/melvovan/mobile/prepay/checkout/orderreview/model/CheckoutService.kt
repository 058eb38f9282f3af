/*
 * Implements ICheckoutService with a single Alipay payment query, sent through
 * apiService.secureCheckoutApi. As in CartService, each public method builds a JoinPoint from a
 * static part set when the companion initializes. It packs itself, its arguments and the JoinPoint
 * into an array and hands a CheckoutService$AjcClosure to CrashHandleAspect.interceptTryAndCatch.
 * The closure then calls the matching companion function, which does the actual work.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.alipay.AlipayPaymentResponse
import com.melvovan.mobile.base.communication.network.ApiService
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager

import io.reactivex.Observable

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

// Every call is routed through CrashHandleAspect; the real work is done in the *_aroundBody functions.
class CheckoutService(private val apiService: ApiService) : ICheckoutService {

    companion object {

        /**
         * Static parts for getAlipayPaymentQuery and getApiService, in that order. They are null
         * until ajc$preClinit fills them.
         */
        private  var `ajc$tjp_0`: JoinPoint.StaticPart? = null
        private  var `ajc$tjp_1`: JoinPoint.StaticPart? = null

        init {
            `ajc$preClinit`()
        }

        private fun `ajc$preClinit`() {
            val factory = Factory("CheckoutService.kt", CheckoutService::class.java)
            `ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAlipayPaymentQuery", "com.melvovan.mobile.prepay.checkout.orderreview.model.CheckoutService", "java.lang.String:java.lang.String", "orderNumber:orderTotal", "", "io.reactivex.Observable"), 0)
            `ajc$tjp_1` = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getApiService", "com.melvovan.mobile.prepay.checkout.orderreview.model.CheckoutService", "", "", "", "com.melvovan.mobile.base.communication.network.ApiService"), 8)
        }


        @JvmStatic
        fun getApiService_aroundBody2(checkoutService: CheckoutService, joinPoint: JoinPoint): ApiService {
            return checkoutService.apiService
        }

        @JvmStatic
        fun getAlipayPaymentQuery_aroundBody0(checkoutService: CheckoutService, orderNumber: String, orderTotal: String, joinPoint: JoinPoint): Observable<AlipayPaymentResponse> {
            // The access token is read from MelvoVanAccountManager at call time, not stored in the
            // service.
            return checkoutService.apiService.secureCheckoutApi.getAlipayPaymentQueryObservable(MelvoVanAccountManager.getAccessToken(), orderNumber, orderTotal)
        }
    }


    /**
     * The array order (this, orderNumber, orderTotal, JoinPoint) is the order
     * CheckoutService$AjcClosure1 reads by index, so reordering either side breaks its casts.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getAlipayPaymentQuery(orderNumber: String, orderTotal: String): Observable<AlipayPaymentResponse> {
        val joinPoint = Factory.makeJP(`ajc$tjp_0`, this, this, orderNumber, orderTotal)
        val aspect = CrashHandleAspect.aspectOf()
        val os = arrayOf<Any>(this, orderNumber, orderTotal, joinPoint)
        return aspect.interceptTryAndCatch(`CheckoutService$AjcClosure1`(os).linkClosureAndJoinPoint(69648)) as Observable<AlipayPaymentResponse>
    }

    /**
     * The getter is also routed through the aspect. getApiService_aroundBody2 reads the private
     * field directly, so it does not recurse.
     */
    @Throws(Throwable::class)
    fun getApiService(): ApiService {
        val joinPoint = Factory.makeJP(`ajc$tjp_1`, this, this)
        val aspect = CrashHandleAspect.aspectOf()
        val os = arrayOf<Any>(this, joinPoint)
        return aspect.interceptTryAndCatch(`CheckoutService$AjcClosure3`(os).linkClosureAndJoinPoint(69648)) as ApiService
    }
}
