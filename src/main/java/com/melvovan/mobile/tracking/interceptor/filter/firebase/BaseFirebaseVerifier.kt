/*
 * Checks and cleans the parameter Bundle of one analytics event against a fixed key set, and also
 * each Bundle nested in its "items" array. Subclasses only choose the sets, through getBundleSet
 * for top-level keys and getItemSet for item keys. The companion getters hold those sets; each
 * read builds a new Set, because they are computed getters with no backing field. checkKeySet only
 * reports, while removeKeySet and trimBundle change the given Bundle and its item Bundles in
 * place. Every method catches its own exceptions and passes them to HandleExceptionUtils, so a
 * failure is logged and never reaches the caller.
 */
package com.melvovan.mobile.tracking.interceptor.filter.firebase

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils

abstract class BaseFirebaseVerifier : EventVerifier {

    companion object {

        /**
         * Allowed keys inside each Bundle of the "items" array, shared by every subclass shown; a
         * failure here yields null, which the caller's !! then turns into a caught exception.
         */
        val items: Set<String>?
            get() = try {
                setOf(
                    "item_list_name",
                    "item_id",
                    "item_group_id",
                    "item_category",
                    "item_variant",
                    "item_brand",
                    "price",
                    "quantity",
                    "flag",
                    "index",
                    "item_category4",
                    "item_category5",
                    "sponsored",
                    "item_display_label",
                    "promotion_strategy",
                    "discount_applied",
                    "curated",
                )
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getItems", e, "Tracking")
                null
            }

        /**
         * Same as paymentInfoBundles except that it has shipping_tier where that set has
         * payment_type.
         */
        val shippingInfoBundles: Set<String>?
            get() = try {
                setOf(
                    "ccl_country",
                    "currency",
                    "value",
                    "shipping_tier",
                    "items",
                    "checkout_flow",
                    "checkout_ab_test",
                    "shipping_destination",
                )
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getShippingInfoBundles", e, "Tracking")
                null
            }

        val paymentInfoBundles: Set<String>?
            get() = try {
                setOf(
                    "ccl_country",
                    "currency",
                    "value",
                    "payment_type",
                    "items",
                    "checkout_flow",
                    "checkout_ab_test",
                    "shipping_destination",
                )
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getPaymentInfoBundles", e, "Tracking")
                null
            }

        /**
         * Short generic set of country, currency, value, label and items keys.
         */
        val commonBundles: Set<String>?
            get() = try {
                setOf("ccl_country", "currency", "value", "label", "items")
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getCommonBundles", e, "Tracking")
                null
            }

        /**
         * Unlike removeFromCartBundles, this set also has the list and sequence keys, so
         * removeKeySet keeps them for add-to-cart events.
         */
        val addToCartBundles: Set<String>?
            get() = try {
                setOf(
                    "ccl_country",
                    "currency",
                    "value",
                    "location_detail",
                    "items",
                    "sequence",
                    "sequence_length",
                    "item_list_name",
                    "item_list_id",
                )
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getAddToCartBundles", e, "Tracking")
                null
            }

        val removeFromCartBundles: Set<String>?
            get() = try {
                setOf(
                    "ccl_country",
                    "currency",
                    "value",
                    "location_detail",
                    "items",
                )
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getRemoveFromCartBundles", e, "Tracking")
                null
            }

        val viewCartBundles: Set<String>?
            get() = try {
                setOf(
                    "ccl_country",
                    "currency",
                    "value",
                    "unavailable_items",
                    "items",
                    "cart_errors",
                    "item_errors",
                    "shipment_delivery_type",
                )
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getViewCartBundles", e, "Tracking")
                null
            }

        /**
         * The only set here with items but no currency or value, so removeKeySet strips those two
         * keys from select-item events.
         */
        val selectItemBundles: Set<String>?
            get() = try {
                setOf("item_list_name", "item_list_id", "ccl_country", "items", "stock", "sequence", "sequence_length")
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getSelectItemBundles", e, "Tracking")
                null
            }

        val viewItemBundles: Set<String>?
            get() = try {
                setOf(
                    "ccl_country",
                    "currency",
                    "value",
                    "label",
                    "items",
                    "stock",
                    "unbuyable_category",
                    "sponsored_items_present",
                    "discount_applied",
                )
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getViewItemBundles", e, "Tracking")
                null
            }

        val beginCheckoutBundles: Set<String>?
            get() = try {
                setOf(
                    "ccl_country",
                    "currency",
                    "value",
                    "items",
                    "unavailable_items",
                    "checkout_flow",
                    "checkout_ab_test",
                    "shipment_delivery_type",
                    "shipping_destination",
                )
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getBeginCheckoutBundles", e, "Tracking")
                null
            }

        /**
         * Has no "items" key, so removeKeySet deletes any items array at top level and the
         * per-item pass never runs.
         */
        val loginBundles: Set<String>?
            get() = try {
                setOf("ccl_country", "method")
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getLoginBundles", e, "Tracking")
                null
            }

        val purchaseBundle: Set<String>?
            get() = try {
                setOf(
                    "ccl_country",
                    "currency",
                    "transaction_id",
                    "tax",
                    "shipping",
                    "value",
                    "new_customer",
                    "items",
                    "checkout_flow",
                    "gift_card",
                    "subtotal",
                    "rewards_credit",
                    "store_credit",
                    "billing_country",
                    "payment_type",
                    "shipping_destination",
                    "checkout_ab_test",
                    "shipment_delivery_type",
                )
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getPurchaseBundle", e, "Tracking")
                null
            }

        /**
         * Has no "items" key either, so item Bundles are dropped rather than filtered when this
         * set is used.
         */
        val firstPurchaseBundles: Set<String>?
            get() = try {
                setOf(
                    "order_number",
                    "usd_value",
                    "shipping_destination",
                    "currency",
                    "value",
                )
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getFirstPurchaseBundles", e, "Tracking")
                null
            }

        /**
         * Character limit that trimBundle applies to every String value; a fallback of 0 would cut
         * each string to empty.
         */
        val maxLen: Int
            get() = try {
                100
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getMaxLen", e, "Tracking")

                0
            }

        val addToWishListBundle: Set<String>?
            get() = try {
                setOf("location_detail", "unavailable_items", "value", "currency", "ccl_language", "ccl_country", "items")
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getAddToWishListBundle", e, "Tracking")
                null
            }
    }

    /**
     * The top-level keys are checked first, then each item Bundle. The lists of missing keys that
     * checkMissedKey returns are discarded; reporting happens inside that function. If a set is
     * null, !! throws and the rest of the check is skipped. An element that is not a Bundle throws
     * ClassCastException, so the items after it are not checked.
     */
    override fun checkKeySet(eventName: String, params: Bundle) {
        try {
            checkMissedKey(eventName, params, getBundleSet()!!)
            val parcelableArray = params.getParcelableArray("items")
            if (parcelableArray != null) {
                for (parcelable in parcelableArray) {
                    checkMissedKey(eventName, parcelable as Bundle, getItemSet()!!)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("checkKeySet", e, "Tracking")
        }
    }

    /**
     * The top-level keys are filtered before "items" is read. If the bundle set lacks "items", the
     * array is already gone and getParcelableArray returns null, so nested Bundles stay as they
     * are. For example, with the set {"interaction_type"}, a Bundle {interaction_type, items, foo}
     * becomes {interaction_type}.
     */
    override fun removeKeySet(eventName: String, params: Bundle) {
        try {
            removeUnusedKey(eventName, params, getBundleSet()!!)
            val parcelableArray = params.getParcelableArray("items")
            if (parcelableArray != null) {
                for (parcelable in parcelableArray) {
                    removeUnusedKey(eventName, parcelable as Bundle, getItemSet()!!)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("removeKeySet", e, "Tracking")
        }
    }

    /**
     * Trims top-level String values, then those in each item Bundle; values of other types are
     * left alone. For example, a 150-character item_brand is cut to its first 100 characters.
     */
    override fun trimBundle(eventName: String, params: Bundle) {
        try {
            trimMaxLengthOfBundleParams(eventName, params, maxLen)
            val parcelableArray = params.getParcelableArray("items")
            if (parcelableArray != null) {
                for (parcelable in parcelableArray) {
                    trimMaxLengthOfBundleParams(eventName, parcelable as Bundle, maxLen)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trimBundle", e, "Tracking")
        }
    }

    /**
     * Subclasses return the allowed top-level keys here and the allowed item keys in getItemSet; a
     * null from either makes the calling operation stop at its !! and log the error.
     */
    abstract fun getBundleSet(): Set<String>?
    abstract fun getItemSet(): Set<String>?
}
