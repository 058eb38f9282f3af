/*
 * Implements ICartService by turning each cart operation into a call on apiService.cartApi or
 * apiService.cartApiR and returning the Observable it gives. Each public method first builds a
 * JoinPoint from a prepared static part. It then packs itself, its arguments and that JoinPoint
 * into an array, wraps the array in the matching CartService$AjcClosure, and passes it to
 * CrashHandleAspect.interceptTryAndCatch, casting whatever comes back. The closure unpacks the
 * array in the same order and calls the companion function that holds the method body.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.communication.network.ApiService
import com.melvovan.mobile.prepay.cart.Module
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.cart.model.DeleteOutOfStockRequest
import com.melvovan.mobile.prepay.checkout.orderreview.model.cart.getcart.CartResponse
import com.melvovan.mobile.prepay.checkout.orderreview.model.cart.updatequantity.CountrySelectionRequest
import com.melvovan.mobile.prepay.checkout.orderreview.model.cart.updatequantity.UpdateQuantityRequest
import com.melvovan.mobile.prepay.checkout.orderreview.model.cart.updatequantity.getCountrySelectionRequest

import io.reactivex.Observable

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

// Every call is routed through CrashHandleAspect; the real work is done in the *_aroundBody functions.
open class CartService(private val apiService: ApiService) : ICartService {

    companion object {

        /**
         * Static parts for getCart, updateQuantity, deleteProductCart, deleteItems and
         * getApiService, in that order. Each stays null until ajc$preClinit runs.
         */
        private var `ajc$tjp_0`: JoinPoint.StaticPart? = null
        private var `ajc$tjp_1`: JoinPoint.StaticPart? = null
        private var `ajc$tjp_2`: JoinPoint.StaticPart? = null
        private var `ajc$tjp_3`: JoinPoint.StaticPart? = null
        private var `ajc$tjp_4`: JoinPoint.StaticPart? = null

        /**
         * The companion is initialized together with CartService's own class, so the static parts
         * are set before any instance method reads them.
         */
        init {
            `ajc$preClinit`()
        }

        /**
         * Builds one static part per intercepted method from a Factory bound to this class, giving
         * the kind, the method name, the declaring type, colon-separated parameter types and
         * names, and the return type.
         */
        private fun `ajc$preClinit`() {
            val factory = Factory("CartService.kt", CartService::class.java)
            `ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCart", "com.melvovan.mobile.prepay.checkout.orderreview.model.CartService", "com.melvovan.mobile.prepay.checkout.orderreview.model.cart.updatequantity.CountrySelectionRequest", "countrySelectionRequest", "", "io.reactivex.Observable"), 0)
            // The parameter strings must stay in step with the real signatures: updateQuantity
            // lists int:int:com.melvovan.mobile.prepay.cart.Module against pid:qty:source.
            `ajc$tjp_1` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateQuantity", "com.melvovan.mobile.prepay.checkout.orderreview.model.CartService", "int:int:com.melvovan.mobile.prepay.cart.Module", "pid:qty:source", "", "io.reactivex.Observable"), 0)
            `ajc$tjp_2` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteProductCart", "com.melvovan.mobile.prepay.checkout.orderreview.model.CartService", "int:com.melvovan.mobile.prepay.cart.Module", "pid:source", "", "io.reactivex.Observable"), 0)
            `ajc$tjp_3` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteItems", "com.melvovan.mobile.prepay.checkout.orderreview.model.CartService", "java.util.List:com.melvovan.mobile.prepay.cart.Module", "pIds:source", "", "io.reactivex.Observable"), 0)
            `ajc$tjp_4` = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getApiService", "com.melvovan.mobile.prepay.checkout.orderreview.model.CartService", "", "", "", "com.melvovan.mobile.base.communication.network.ApiService"), 13)
        }

        /**
         * A null zipcode or shippingServiceID is sent as an empty string, while shippingCountry is
         * passed through unchanged.
         */
        @JvmStatic
        fun getCart_aroundBody0(cartService: CartService, countrySelectionRequest: CountrySelectionRequest, joinPoint: JoinPoint): Observable<CartResponse> {
            return cartService.apiService.cartApi.getCart(countrySelectionRequest.zipcode.orEmpty(), countrySelectionRequest.shippingServiceID.orEmpty(), countrySelectionRequest.shippingCountry)
        }

        @JvmStatic
        fun updateQuantity_aroundBody2(cartService: CartService, pid: Int, qty: Int, source: Module, joinPoint: JoinPoint): Observable<CartResponse> {
            // Only pid and qty go into the request body; the true flag and source.name travel as
            // separate arguments to updateQuantityCart.
            val updateQuantityRequest = UpdateQuantityRequest(pid, qty)
            return cartService.apiService.cartApi.updateQuantityCart(updateQuantityRequest, true, source.name)
        }

        @JvmStatic
        fun deleteProductCart_aroundBody4(cartService: CartService, pid: Int, source: Module, joinPoint: JoinPoint): Observable<Cart> {
            return cartService.apiService.cartApi.deleteProductCart(pid, source.name)
        }

        @JvmStatic
        fun deleteItems_aroundBody6(cartService: CartService, pIds: List<Int>, source: Module, joinPoint: JoinPoint): Observable<Cart> {
            // Unlike getCart, this takes no request from the caller: it builds its own through
            // getCountrySelectionRequest, applies the same empty-string defaults, and calls
            // cartApiR instead of cartApi.
            val countrySelectionRequest = getCountrySelectionRequest()
            return cartService.apiService.cartApiR.deleteProducts(countrySelectionRequest.zipcode.orEmpty(), countrySelectionRequest.shippingServiceID.orEmpty(), countrySelectionRequest.shippingCountry, DeleteOutOfStockRequest(pIds), source.name)
        }

        @JvmStatic
        fun getApiService_aroundBody8(cartService: CartService, joinPoint: JoinPoint): ApiService {
            return cartService.apiService
        }
    }

    /**
     * The array order (this, request, JoinPoint) must match the indices CartService$AjcClosure1
     * reads. Any mismatch only surfaces as a ClassCastException when the closure runs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getCart(countrySelectionRequest: CountrySelectionRequest): Observable<CartResponse> {
        val joinPoint = Factory.makeJP(`ajc$tjp_0`, this, this, countrySelectionRequest)
        val aspect = CrashHandleAspect.aspectOf()
        val os = arrayOf<Any>(this, countrySelectionRequest, joinPoint)
        // If interceptTryAndCatch returns null or something other than an Observable, this cast
        // throws.
        return aspect.interceptTryAndCatch(`CartService$AjcClosure1`(os).linkClosureAndJoinPoint(69648)) as Observable<CartResponse>
    }

    @Suppress("UNCHECKED_CAST")
    override fun updateQuantity(pid: Int, qty: Int, source: Module): Observable<CartResponse> {
        // pid and qty are boxed with Conversions.intObject for both the JoinPoint and the state
        // array, and CartService$AjcClosure3 unboxes them with Conversions.intValue at indices 1
        // and 2.
        val joinPoint = Factory.makeJP(`ajc$tjp_1`, this, this, arrayOf<Any>(Conversions.intObject(pid), Conversions.intObject(qty), source))
        val aspect = CrashHandleAspect.aspectOf()
        val os = arrayOf<Any>(this, Conversions.intObject(pid), Conversions.intObject(qty), source, joinPoint)
        return aspect.interceptTryAndCatch(`CartService$AjcClosure3`(os).linkClosureAndJoinPoint(69648)) as Observable<CartResponse>
    }

    @Suppress("UNCHECKED_CAST")
    override fun deleteProductCart(pid: Int, source: Module): Observable<Cart> {
        val joinPoint = Factory.makeJP(`ajc$tjp_2`, this, this, Conversions.intObject(pid), source)
        val aspect = CrashHandleAspect.aspectOf()
        val os = arrayOf<Any>(this, Conversions.intObject(pid), source, joinPoint)
        return aspect.interceptTryAndCatch(`CartService$AjcClosure5`(os).linkClosureAndJoinPoint(69648)) as Observable<Cart>
    }

    @Suppress("UNCHECKED_CAST")
    override fun deleteItems(pIds: List<Int>, source: Module): Observable<Cart> {
        val joinPoint = Factory.makeJP(`ajc$tjp_3`, this, this, pIds, source)
        val aspect = CrashHandleAspect.aspectOf()
        val os = arrayOf<Any>(this, pIds, source, joinPoint)
        return aspect.interceptTryAndCatch(`CartService$AjcClosure7`(os).linkClosureAndJoinPoint(69648)) as Observable<Cart>
    }

    /**
     * Even this getter goes through the aspect. The method bodies in the companion read the
     * private apiService field directly, so they never call back into it.
     */
    @Throws(Throwable::class)
    fun getApiService(): ApiService {
        val joinPoint = Factory.makeJP(`ajc$tjp_4`, this, this)
        val aspect = CrashHandleAspect.aspectOf()
        val os = arrayOf<Any>(this, joinPoint)
        return aspect.interceptTryAndCatch(`CartService$AjcClosure9`(os).linkClosureAndJoinPoint(69648)) as ApiService
    }
}
