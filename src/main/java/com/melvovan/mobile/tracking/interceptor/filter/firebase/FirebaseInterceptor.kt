/*
 * Routes Firebase tracking events through a verifier looked up by event name. convertEventName
 * replaces the name with the registered name or a placeholder. verifyAndFilterKey passes the
 * bundle to the verifier's check step and then its removal step, and trimParams passes it to the
 * verifier's trim step. Every method catches exceptions, reports them under "Tracking" and returns
 * null in place of a result.
 */
package com.melvovan.mobile.tracking.interceptor.filter.firebase

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.tracking.interceptor.BaseTrackingInterceptor

class FirebaseInterceptor : BaseTrackingInterceptor() {

    companion object{
        /**
         * This map is shared by all interceptor instances: each of the 21 verifiers is built once
         * when the companion is first used, and every entry's eventName equals its key.
         * select_promotion and view_promotion use two separate instances of the same verifier
         * class.
         */
        val verifiers = mapOf(
            "purchase" to FirebaseEntry(FirebasePurchaseEventVerifier(),"purchase"),
            "view_item" to FirebaseEntry(FirebaseViewItemEventVerifier(),"view_item"),
            "select_item" to FirebaseEntry(FirebaseSelectItemEventVerifier(),"select_item"),
            "add_to_cart" to FirebaseEntry(FirebaseAddToCartEventVerifier(),"add_to_cart"),
            "view_cart" to FirebaseEntry(FirebaseViewCartEventVerifier(),"view_cart"),
            "remove_from_cart" to FirebaseEntry(FirebaseRemoveFromCartEventVerifier(),"remove_from_cart"),
            "begin_checkout" to FirebaseEntry(FirebaseBeginCheckoutEventVerifier(),"begin_checkout"),
            "add_shipping_info" to FirebaseEntry(FirebaseAddShippingInfoEventVerifier(),"add_shipping_info"),
            "add_payment_info" to FirebaseEntry(FirebaseAddPaymentInfoEventVerifier(),"add_payment_info"),
            "login" to FirebaseEntry(FirebaseLoginEventVerifier(),"login"),
            "sign_up" to FirebaseEntry(FirebaseSignupEventVerifier(),"sign_up"),
            "first_purchase" to FirebaseEntry(FirebaseFirstPurchaseEventVerifier(),"first_purchase"),
            "cart_select_all" to FirebaseEntry(FirebaseCartSelectAllVerifier(),"cart_select_all"),
            "cart_select_item" to FirebaseEntry(FirebaseCartSelectItemVerifier(),"cart_select_item"),
            "add_to_wishlist" to FirebaseEntry(FirebaseAddToWishlistVerifier(),"add_to_wishlist"),
            "link_click" to FirebaseEntry(FirebaseLinkClickVerifier(),"link_click"),
            "select_promotion" to FirebaseEntry(FirebaseSelectOrViewPromotionVerifier(),"select_promotion"),
            "view_promotion" to FirebaseEntry(FirebaseSelectOrViewPromotionVerifier(),"view_promotion"),
            "set_ccl" to FirebaseEntry(FirebaseSetCCLVerifier(),"set_ccl"),
            "checkout_navigation" to FirebaseEntry(FirebaseCheckoutNavigationVerifier(),"checkout_navigation"),
            "screen_view" to FirebaseEntry(FirebaseScreenViewVerifier(),"screen_view")
        )
    }

    override fun convertEventName(eventName: String, params: Bundle): Pair<String, Bundle>? {
        try {
            // The local eventName shadows the parameter. It holds the registered name, or null
            // when the key is absent; for example "login" gives "login" while "foo" gives null.
            val eventName = verifiers[eventName]?.eventName
            if(eventName != null){
                return Pair(eventName,params)
            }
            // Unregistered names are not dropped here; they come back as "none_exist_name"
            // together with the same Bundle.
            return Pair("none_exist_name", params)
        }catch (e : Exception){
            HandleExceptionUtils.handleException("convertEventName", e, "Tracking")
            return null
        }

    }

    override fun verifyAndFilterKey(eventName: String, params: Bundle): Pair<String, Bundle>? {
        try{
            // The check runs before removeKeySet, so it sees the bundle as it was received. Names
            // missing from the map skip both calls and pass through unchanged.
            verifiers[eventName]?.verifier?.checkKeySet(eventName, params)
            verifiers[eventName]?.verifier?.removeKeySet(eventName, params)
            return Pair(eventName,params)
        }catch (e : Exception){
            HandleExceptionUtils.handleException("verifyAndFilterKey", e, "Tracking")
            return null
        }
    }

    override fun trimParams(eventName: String,params: Bundle): Pair<String, Bundle>?{
        try {
            // Only registered events are trimmed, and the same Bundle instance is returned in the
            // pair.
            verifiers[eventName]?.verifier?.trimBundle(eventName, params)
            return Pair(eventName,params)
        }catch (e : Exception){
            HandleExceptionUtils.handleException("trimParams", e, "Tracking")
            return null
        }
    }
}
