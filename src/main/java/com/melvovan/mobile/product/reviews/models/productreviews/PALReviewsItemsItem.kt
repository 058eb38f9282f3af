/*
 * Holds one product review bound from JSON by Jackson and exposes it to the rest of the app
 * through the IReviewsItem accessors. Most accessors return their backing field unchanged. Each
 * one wraps its work in try/catch, reports any exception to HandleExceptionUtils.handleException
 * with its own name and the "Product" tag, and then falls back to null, or to false for the
 * verified-purchase flag. The two posted-date accessors run epoch-millisecond strings through a
 * private converter that produces UTC text. The helpful counts and thumbs-up flag are vars changed
 * through setters, so one instance carries the user's vote state after loading.
 */
package com.melvovan.mobile.product.reviews.models.productreviews

import com.fasterxml.jackson.annotation.JsonProperty
import com.melvovan.aop.plugin.HandleExceptionUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Every property has a default, so the class can be built with no arguments. The vendorComments
 * property binds to the singular JSON key vendorComment. Because this is a data class, the mutable
 * counts and flags take part in equals, hashCode and copy, so an item's equality changes after a
 * vote is recorded.
 */
data class PALReviewsItemsItem(
        @JsonProperty("images")
        val images: List<String>? = null,
        @JsonProperty("id")
        val id: String? = null,
        @JsonProperty("reviewTitle")
        val reviewTitle: String? = null,
        @JsonProperty("reviewText")
        val reviewText: String? = null,
        @JsonProperty("ratingValue")
        val ratingValue: Int? = null,
        @JsonProperty("helpfulYes")
        var helpfulYes: Int = 0,
        @JsonProperty("helpfulNo")
        var helpfulNo: Int = 0,
        @JsonProperty("customerNickname")
        val customerNickname: String? = null,
        @JsonProperty("customerProfileLink")
        val customerProfileLink: String? = null,
        @JsonProperty("postedDate")
        val postedDate: String? = null,
        @JsonProperty("verifiedPurchase")
        val verifiedPurchase: Boolean = false,
        @JsonProperty("isTranslated")
        val isTranslated:Boolean = false,
        @JsonProperty("hasRewarded")
        var hasRewarded: Boolean? = null,
        @JsonProperty("productId")
        val productId: Int? = null,
        @JsonProperty("hasThumbsUp")
        var hasThumbsUp: Boolean? = null,
        @JsonProperty("badge")
        val badge: PALReviewBadge? = null,
        @JsonProperty("vendorComment")
        val vendorComments: PALVendorComments? = null
) : IReviewsItem {
        override val itemId: String? get() {
                return try {
                        id
                } catch (e: Exception) {
                        HandleExceptionUtils.handleException("getItemId", e, "Product")
                        null
                }
        }

        override val itemImages: List<String>? get() {
                return try {
                        images
                } catch (e: Exception) {
                        HandleExceptionUtils.handleException("getItemImages", e, "Product")
                        null
                }
        }

        override val itemReviewTitle: String? get() {
                return try {
                        reviewTitle
                } catch (e: Exception) {
                        HandleExceptionUtils.handleException("getItemReviewTitle", e, "Product")
                        null
                }
        }

        override val itemReviewText: String? get() {
                return try {
                        reviewText
                } catch (e: Exception) {
                        HandleExceptionUtils.handleException("getItemReviewText", e, "Product")
                        null
                }
        }

        override val itemRatingValue: Int? get() {
                return try {
                        ratingValue
                } catch (e: Exception) {
                        HandleExceptionUtils.handleException("getItemRatingValue", e, "Product")
                        null
                }
        }

        /**
         * Widens the non-null Int field to Int?, so a null result can only come from the catch
         * branch. The field starts at 0 when it is not supplied.
         */
        override val itemHelpfulYes: Int? get() {
                return try {
                        helpfulYes
                } catch (e: Exception) {
                        HandleExceptionUtils.handleException("getItemHelpfulYes", e, "Product")
                        null
                }
        }

        /**
         * Replaces the stored count rather than adding to it, so callers pass the new total: a
         * review with 4 yes votes that gains one is set to 5.
         */
        override fun setItemHelpfulYes(count: Int) {
                return try {
                        helpfulYes = count
                } catch (e: Exception) {
                        HandleExceptionUtils.handleException("setItemHelpfulYes", e, "Product")
                }
        }

        /**
         * hasThumbsUp starts as null, so callers can tell "never set" apart from an explicit
         * false.
         */
        override fun hasItemThumbsUp(): Boolean? {
                return try {
                        hasThumbsUp
                } catch (e: Exception) {
                        HandleExceptionUtils.handleException("hasItemThumbsUp", e, "Product")
                        null
                }
        }

        /**
         * After this call, hasItemThumbsUp returns the stored Boolean instead of its initial null.
         */
        override fun setItemThumbsUp(thumbsUp: Boolean) {
                return try {
                        hasThumbsUp = thumbsUp
                } catch (e: Exception) {
                        HandleExceptionUtils.handleException("setItemThumbsUp", e, "Product")
                }
        }

        /**
         * Mirrors itemHelpfulYes: the field defaults to 0 and is exposed as Int?.
         */
        override val itemHelpfulNo: Int? get() {
                return try {
                        helpfulNo
                } catch (e: Exception) {
                        HandleExceptionUtils.handleException("getItemHelpfulNo", e, "Product")
                        null
                }
        }

        /**
         * Like setItemHelpfulYes, this overwrites helpfulNo with the given total instead of
         * incrementing it.
         */
        override fun setItemHelpfulNo(count: Int) {
                return try {
                        helpfulNo = count
                } catch (e: Exception) {
                        HandleExceptionUtils.handleException("setItemHelpfulNo", e, "Product")
                }
        }

        override val itemCustomerNickname: String? get() {
                return try {
                        customerNickname
                } catch (e: Exception) {
                        HandleExceptionUtils.handleException("getItemCustomerNickname", e, "Product")
                        null
                }
        }

        override val itemCustomerProfileLink: String? get() {
                return try {
                        customerProfileLink
                } catch (e: Exception) {
                        HandleExceptionUtils.handleException("getItemCustomerProfileLink", e, "Product")
                        null
                }
        }

        /**
         * Returns the formatted UTC string, not the raw postedDate text. A null postedDate yields
         * null without reaching the exception handler.
         */
        override val itemPostedDate: String? get() {
                return try {
                        convertDateFromTimeStamp2UTC(postedDate)
                } catch (e: Exception) {
                        HandleExceptionUtils.handleException("getItemPostedDate", e, "Product")
                        null
                }

        }

        /**
         * The only accessor whose fallback is false rather than null, which keeps its type
         * non-null.
         */
        override val isItemVerifiedPurchase: Boolean get() {
                return try {
                        verifiedPurchase
                } catch (e: Exception) {
                        HandleExceptionUtils.handleException("isItemVerifiedPurchase", e, "Product")
                        false
                }
        }

        /**
         * Exposes the non-null isTranslated field as Boolean?, so null can only come from the
         * catch branch.
         */
        override val isItemTranslated: Boolean? get() {

                return try {
                        isTranslated
                } catch (e: Exception) {
                        HandleExceptionUtils.handleException("isItemTranslated", e, "Product")
                        null
                }

        }

        /**
         * hasRewarded is a var with no setter in this class, so its value comes from JSON or from
         * assigning the property directly.
         */
        override fun hasItemRewarded(): Boolean? {
                return try {
                        hasRewarded
                } catch (e: Exception) {
                        HandleExceptionUtils.handleException("hasItemRewarded", e, "Product")
                        null
                }
        }

        override val itemProductId: Int? get() {
                return try {
                        productId
                } catch (e: Exception) {
                        HandleExceptionUtils.handleException("getItemProductId", e, "Product")
                        null
                }
        }

        /**
         * The safe call returns null when there is no vendor comment, without raising anything for
         * the handler.
         */
        override val itemVendorCommentUserName: String? get() {
                return try {
                        vendorComments?.vendorUsername
                } catch (e: Exception) {
                        HandleExceptionUtils.handleException("getItemVendorCommentUserName", e, "Product")
                        null
                }
        }

        override val itemVendorCommentContent: String? get() {
                return try {
                        vendorComments?.content
                } catch (e: Exception) {
                        HandleExceptionUtils.handleException("getItemVendorCommentContent", e, "Product")
                        null
                }
        }

        /**
         * Uses the same conversion as the review date. The result is null when the vendor comment
         * or its postedDate is absent.
         */
        override val itemVendorCommentPostedDate: String? get() {
                return try {
                        convertDateFromTimeStamp2UTC(vendorComments?.postedDate)
                } catch (e: Exception) {
                        HandleExceptionUtils.handleException("getItemVendorCommentPostedDate", e, "Product")
                        null
                }
        }

        /**
         * Returns the PALReviewBadge field typed as IReviewsBadge.
         */
        override val itemBadge: IReviewsBadge? get() {
                return try {
                        badge
                } catch (e: Exception) {
                        HandleExceptionUtils.handleException("getItemBadge", e, "Product")
                        null
                }
        }


        // Formats an epoch-millisecond timestamp as an ISO-8601 string in UTC.
        private fun convertDateFromTimeStamp2UTC(timeStamp: String?): String? {
                return try {
                        // A fresh formatter is built on every call, so no SimpleDateFormat state
                        // is shared between calls or threads.
                        val fmtOut = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                        // Setting UTC makes the literal 'Z' suffix true. Without it, the time
                        // would be rendered in the device's zone while still being labelled Z.
                        fmtOut.timeZone = (TimeZone.getTimeZone("UTC"))
                        // Example: "0" becomes Date(0) and formats as 1970-01-01T00:00:00.000Z. A
                        // null input skips both lets and returns null. A non-numeric string makes
                        // toLong throw NumberFormatException, which the catch below handles.
                        timeStamp?.let { Date(it.toLong()) }?.let { fmtOut.format(it) }
                } catch (e: Exception) {
                        // The failure is reported here and null is returned, so the calling
                        // accessor receives null normally and its own catch does not run.
                        HandleExceptionUtils.handleException("convertDateFromTimeStamp2UTC", e, "Product")
                        null
                }

        }


}
