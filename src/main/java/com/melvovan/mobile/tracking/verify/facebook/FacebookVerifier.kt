package com.melvovan.mobile.tracking.verify.facebook

import android.os.Bundle
import com.facebook.appevents.AppEventsConstants
import com.melvovan.aop.plugin.HandleExceptionUtils
import kotlin.test.assertNotNull
import kotlin.test.assertTrue

/**
 * Unlike the AppsFlyer checks, these only require every spec key to be present with a non-null
 * value. Extra keys in the bundle are allowed.
 */
class FacebookVerifier {

    companion object {
        //region Facebook Event Spec

        /**
         * Facebook Tracking FB_PURCHASE event spec
         */
        private val _fb_purchase = setOf(
            AppEventsConstants.EVENT_PARAM_CONTENT_ID, // -> fb_content_id
            AppEventsConstants.EVENT_PARAM_NUM_ITEMS // -> fb_num_items
        )

        /**
         * Facebook Tracking _fb_purchase spec getter
         */
        val fb_purchase: Set<String>?
            get() = try {
                // This returns null only if reading the set throws, after reporting the failure
                // with the "Tracking" tag.
                FacebookVerifier._fb_purchase
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getFb_purchase", e, "Tracking")
                null
            }

        /**
         * Facebook Tracking FB_BEGIN_CHECKOUT event spec
         */
        private val _fb_begin_checkout = setOf(
            AppEventsConstants.EVENT_PARAM_CURRENCY, // -> fb_currency
            AppEventsConstants.EVENT_PARAM_VALUE_TO_SUM, // -> _valueToSum
            AppEventsConstants.EVENT_PARAM_CONTENT_ID, // -> fb_content_id
            AppEventsConstants.EVENT_PARAM_CONTENT // -> fb_content
        )

        /**
         * Facebook Tracking _fb_begin_checkout spec getter
         */
        val fb_begin_checkout: Set<String>?
            get() = try {
                FacebookVerifier._fb_begin_checkout
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getFb_begin_checkout", e, "Tracking")
                null
            }

        /**
         * Facebook Tracking FB_VIEW_ITEM event spec
         */
        private val _fb_view_item = setOf(
            AppEventsConstants.EVENT_PARAM_CURRENCY, // -> fb_currency
            AppEventsConstants.EVENT_PARAM_VALUE_TO_SUM, // -> _valueToSum
            AppEventsConstants.EVENT_PARAM_CONTENT_ID, // -> fb_content_id
            AppEventsConstants.EVENT_PARAM_CONTENT // -> fb_content
        )

        /**
         * Facebook Tracking _fb_view_item spec getter
         */
        val fb_view_item: Set<String>?
            get() = try {
                FacebookVerifier._fb_view_item
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getFb_view_item", e, "Tracking")
                null
            }


        /**
         * Facebook Tracking FB_ADD_TO_CART event spec
         */
        private val _fb_add_to_cart = setOf(
            AppEventsConstants.EVENT_PARAM_CURRENCY, // -> fb_currency
            AppEventsConstants.EVENT_PARAM_VALUE_TO_SUM, // -> _valueToSum
            AppEventsConstants.EVENT_PARAM_CONTENT_ID, // -> fb_content_id
            AppEventsConstants.EVENT_PARAM_CONTENT // -> fb_content
        )

        /**
         * Facebook Tracking _fb_add_to_cart spec getter
         */
        val fb_add_to_cart: Set<String>?
            get() = try {
                FacebookVerifier._fb_add_to_cart
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getFb_add_to_cart", e, "Tracking")
                null
            }


        /**
         * Facebook Tracking FB_COMPLETE_REGISTRATION event spec
         */
        private val _fb_complete_registration = setOf<String>()

        /**
         * Facebook Tracking _fb_complete_registration spec getter
         */
        val fb_complete_registration: Set<String>?
            get() = try {
                FacebookVerifier._fb_complete_registration
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getFb_complete_registration", e, "Tracking")
                null
            }

        //endregion
    }

    //region Facebook Event Verifier
    /**
     * Validate the event is spec "fb_purchase" { fb_content_id, fb_num_items }
     * @param bundle Input a bundle with keys and values to verify spec
     */
    fun verifyFbPurchase(bundle: Bundle) {
        try {

            val spec = _fb_purchase
            // Each key is checked twice. containsKey fails when the key is absent, and the null
            // check fails when the key is present but holds null. Other keys in the bundle are
            // ignored.
            spec.forEach {
                assertTrue(bundle.containsKey(it))
                assertNotNull(bundle[it])
            }

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("verifyFbPurchase", e, "Tracking")
        }
    }


    /**
     * Validate the event is spec "fb_begin_checkout" { fb_currency, _valueToSum, fb_content_id, fb_content }
     * @param bundle Input a bundle with keys and values to verify spec
     */
    fun verifyFbBeginCheckout(bundle: Bundle) {
        try {
            val spec = _fb_begin_checkout

            // Any bundle holding at least these four keys with non-null values passes.
            spec.forEach {
                assertTrue(bundle.containsKey(it))
                assertNotNull(bundle[it])
            }


        } catch (e: Exception) {
            HandleExceptionUtils.handleException("verifyFbBeginCheckout", e, "Tracking")
        }
    }


    /**
     * Validate the event is spec "fb_view_item" { fb_currency, _valueToSum, fb_content_id, fb_content }
     * @param bundle Input a bundle with keys and values to verify spec
     */
    fun verifyFbViewItem(bundle: Bundle) {
        try {

            val spec = _fb_view_item

            // This check is identical to the begin-checkout and add-to-cart checks; only the spec
            // set differs.
            spec.forEach {
                assertTrue(bundle.containsKey(it))
                assertNotNull(bundle[it])
            }

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("verifyFbViewItem", e, "Tracking")
        }
    }



    /**
     * Validate the event is spec "fb_add_to_cart" { fb_currency, _valueToSum, fb_content_id, fb_content }
     * @param bundle Input a bundle with keys and values to verify spec
     */
    fun verifyFbAddToCart(bundle: Bundle) {
        try {

            val spec = _fb_add_to_cart

            spec.forEach {
                assertTrue(bundle.containsKey(it))
                assertNotNull(bundle[it])
            }


        } catch (e: Exception) {
            HandleExceptionUtils.handleException("verifyFbAddToCart", e, "Tracking")
        }
    }

    /**
     * Validate the event is spec "fb_complete_registration" { }
     * @param bundle Input a bundle with keys and values to verify spec
     */
    fun verifyFbCompleteRegistration(bundle: Bundle) {
        try {
            // The bundle parameter is non-null in Kotlin, so no key contents are checked and any
            // bundle passes, including an empty one.
            assertNotNull(bundle)

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("verifyFbCompleteRegistration", e, "Tracking")
        }
    }

    //endregion
}
