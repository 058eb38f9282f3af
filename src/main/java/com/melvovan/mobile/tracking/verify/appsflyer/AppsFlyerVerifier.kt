package com.melvovan.mobile.tracking.verify.appsflyer

import com.melvovan.aop.plugin.HandleExceptionUtils
import kotlin.test.assertTrue

/**
 * # AppsFlyer spec verify
 * @property verifyAfAddToCart AppsFlyer Tracking AF_ADD_TO_CART_PROD event spec
 * @property verifyAfContentView AppsFlyer Tracking AF_CONTENT_VIEW_PROD event spec
 * @property verifyAfInitiatedCheckout AppsFlyer Tracking AF_INITIATED_CHECKOUT_PROD event spec
 * @property verifyAfLogin AppsFlyer Tracking AF_LOGIN event spec
 * @property verifyAfPurchase AppsFlyer Tracking AF_PURCHASE_PROD event spec
 * @property verifyAfSignup AppsFlyer Tracking AF_SIGN_UP_PROD event spec
 */
class AppsFlyerVerifier {

    /**
     * DEV and PROD specs are kept apart. The verify methods below check only against the PROD
     * sets, while the DEV sets are reachable only through the public getters.
     */
    companion object {
        //region AppsFlyer Tracking DEV Spec

        /**
         * AppsFlyer Tracking AF_CONTENT_VIEW event spec
         */
        private val _af_content_view =
            setOf("af_price", "af_content", "af_content_id", "af_content_type", "af_currency")

        /**
         * AppsFlyer Tracking _af_content_view spec getter
         */
        val af_content_view: Set<String>?
            get() = try {
                // Each getter returns the private set directly. It returns null only if reading
                // the set throws, and then reports the failure under a "get"-prefixed name with
                // the "Tracking" tag.
                AppsFlyerVerifier._af_content_view
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getAf_content_view", e, "Tracking")
                null
            }

        /**
         * AppsFlyer Tracking AF_ADD_TO_CART event spec
         */
        private val _af_add_to_cart = _af_content_view + setOf("af_quantity")

        /**
         * AppsFlyer Tracking _af_add_to_cart spec getter
         */
        val af_add_to_cart: Set<String>?
            get() = try {
                AppsFlyerVerifier._af_add_to_cart
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getAf_add_to_cart", e, "Tracking")
                null
            }

        /**
         * AppsFlyer Tracking AF_INITIATED_CHECKOUT event spec
         */
        private val _af_initiated_checkout = _af_add_to_cart

        /**
         * AppsFlyer Tracking _af_initiated_checkout spec getter
         */
        val af_initiated_checkout: Set<String>?
            get() = try {
                AppsFlyerVerifier._af_initiated_checkout
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getAf_initiated_checkout", e, "Tracking")
                null
            }

        /**
         * AppsFlyer Tracking AF_PURCHASE event spec
         */
        private val _af_purchase =
            _af_initiated_checkout + setOf(
                "af_revenue",
                "af_order_id",
                "af_receipt_id",
                "af_content_list"
            )

        /**
         * AppsFlyer Tracking _af_purchase spec getter
         */
        val af_purchase: Set<String>?
            get() = try {
                AppsFlyerVerifier._af_purchase
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getAf_purchase", e, "Tracking")
                null
            }

        /**
         * This set is not built on the content-view base: it holds only revenue, order id and
         * currency.
         */
        private val _af_refund = setOf("af_revenue", "af_order_id", "af_currency")


        val af_refund: Set<String>?
            get() = try {
                AppsFlyerVerifier._af_refund
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getAf_refund", e, "Tracking")
                null
            }
        //endregion

        //region Tracking PROD Spec
        /**
         * AppsFlyer Tracking AF_CONTENT_VIEW_PROD event spec
         */
        private val _af_content_view_prod =
            setOf("af_price", "af_content_id", "af_content_type", "af_currency")

        /**
         * AppsFlyer Tracking _af_content_view_prod spec getter
         */
        val af_content_view_prod: Set<String>?
            get() = try {
                AppsFlyerVerifier._af_content_view_prod
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getAf_content_view_prod", e, "Tracking")
                null
            }

        /**
         * AppsFlyer Tracking AF_ADD_TO_CART_PROD event spec
         */
        private val _af_add_to_cart_prod =
            setOf("af_price", "af_content_id", "af_quantity", "af_currency")

        /**
         * AppsFlyer Tracking _af_add_to_cart_prod spec getter
         */
        val af_add_to_cart_prod: Set<String>?
            get() = try {
                AppsFlyerVerifier._af_add_to_cart_prod
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getAf_add_to_cart_prod", e, "Tracking")
                null
            }

        /**
         * AppsFlyer Tracking AF_INITIATED_CHECKOUT_PROD event spec
         */
        private val _af_initiated_checkout_prod = setOf("af_price", "af_content_list")

        /**
         * AppsFlyer Tracking _af_initiated_checkout_prod spec getter
         */
        val af_initiated_checkout_prod: Set<String>?
            get() = try {
                AppsFlyerVerifier._af_initiated_checkout_prod
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getAf_initiated_checkout_prod", e, "Tracking")
                null
            }

        /**
         * AppsFlyer Tracking AF_PURCHASE_PROD event spec
         */
        private val _af_purchase_prod =
            setOf(
                "af_currency",
                "af_revenue",
                "af_order_id",
                "new_customer_ind",
                "af_content_id",
                "af_content_list",
                "af_quantity",
                "af_receipt_id"
            )

        /**
         * AppsFlyer Tracking AF_PURCHASE_PROD spec getter
         */
        val af_purchase_prod: Set<String>?
            get() = try {
                AppsFlyerVerifier._af_purchase_prod
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getAf_purchase_prod", e, "Tracking")
                null
            }

        /**
         * AppsFlyer Tracking AF_SIGN_UP_PROD event spec
         */
        private val _af_sign_up_prod = setOf("method")

        /**
         * AppsFlyer Tracking _af_sign_up_prod spec getter
         */
        val af_sign_up_prod: Set<String>?
            get() = try {
                AppsFlyerVerifier._af_sign_up_prod
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getAf_sign_up_prod", e, "Tracking")
                null
            }

        //endregion

    }

    //region AppsFlyer Tracking verifier

    /**
     * Validate the event is spec "af_content_view_prod" { af_price, af_content_id, af_content_type, af_currency }
     * @param map Input a map with keys and values to verify spec
     */
    fun verifyAfContentView(map: Map<String, Any>) {
        try {
            val spec = _af_content_view_prod
            // Containment in both directions means the keys must equal the spec exactly. For
            // example, {af_price, af_content_id, af_currency} fails because af_content_type is
            // missing, and adding any extra key also fails. An empty map fails because the spec is
            // not empty. Only keys are checked, never values.
            assertTrue(spec.containsAll(map.keys) && map.keys.containsAll(spec))

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("verifyAfContentView", e, "Tracking")
        }
    }

    /**
     * Validate the event is spec "af_add_to_cart_prod" { af_price, af_content_id, af_quantity, af_currency }
     * @param map Input a map with keys and values to verify spec
     */
    fun verifyAfAddToCart(map: Map<String, Any>) {
        try {
            val spec = _af_add_to_cart_prod
            // Here the keys must exactly match the four add-to-cart keys, so af_content_type,
            // which content view needs, is not allowed.
            assertTrue(spec.containsAll(map.keys) && map.keys.containsAll(spec))

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("verifyAfAddToCart", e, "Tracking")
        }
    }

    /**
     * Validate the event is spec "af_initiated_checkout_prod" { af_price, af_content_list }
     * @param map Input a map with keys and values to verify spec
     */
    fun verifyAfInitiatedCheckout(map: Map<String, Any>) {
        try {
            val spec = _af_initiated_checkout_prod
            // Only the two keys af_price and af_content_list pass. Sending the full add-to-cart
            // key set fails.
            assertTrue(spec.containsAll(map.keys) && map.keys.containsAll(spec))

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("verifyAfInitiatedCheckout", e, "Tracking")
        }
    }

    /**
     * Validate the event is spec "af_purchase_prod" { af_currency, af_revenue, af_order_id, new_customer_ind, af_content_id, af_content_list, af_quantity, af_receipt_id }
     * @param map Input a map with keys and values to verify spec
     */
    fun verifyAfPurchase(map: Map<String, Any>) {
        try {
            val spec = _af_purchase_prod
            // The keys must match all eight purchase keys, and no subset passes.
            assertTrue(spec.containsAll(map.keys) && map.keys.containsAll(spec))

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("verifyAfPurchase", e, "Tracking")
        }
    }

    /**
     * Validate the event is spec "af_sign_up_prod" { method }
     * @param map Input a map with keys and values to verify spec
     */
    fun verifyAfSignup(map: Map<String, Any>) {
        try {
            val spec = _af_sign_up_prod
            // Only a map whose single key is method passes.
            assertTrue(spec.containsAll(map.keys) && map.keys.containsAll(spec))

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("verifyAfSignup", e, "Tracking")
        }
    }

    /**
     * Validate the event is spec "af_login" { }
     * @param map Input a map with keys and values to verify spec
     */
    fun verifyAfLogin(map: Map<String, Any>) {
        try {
            // A login event must carry no parameters at all; any key fails.
            assertTrue(map.isEmpty())

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("verifyAfLogin", e, "Tracking")
        }
    }
    //endregion

}
