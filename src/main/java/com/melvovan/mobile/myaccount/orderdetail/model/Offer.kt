/*
 * Maps one offer entry from JSON onto private nullable fields and exposes each one as a non-null
 * Int getter. Every getter turns an absent field into 0, so 0 cannot be told apart from a missing
 * value. On an exception, each getter passes its own name and the tag "MyAccount" to
 * HandleExceptionUtils and also returns 0.
 */
package com.melvovan.mobile.myaccount.orderdetail.model

import com.google.gson.annotations.SerializedName
import com.melvovan.aop.plugin.HandleExceptionUtils

data class Offer(
    @SerializedName("productId") private val _productId: Int? = null,
    @SerializedName("sellingProductId") private val _sellingProductId: Int? = null,
    @SerializedName(
        value = "discountPercentage",
        alternate = ["salesDiscountPercentage"]
    ) private val _discountPercentage: Int? = null,
    @SerializedName("discountAmount") private val _discountAmount: Int? = null,
    @SerializedName("combinedPrice") private val _combinedPrice: Int? = null,
    @SerializedName("productRank") private val _productRank: Int? = null
) {
    val productId: Int
        get() = try {
            // For example, JSON without productId gives productId == 0 here.
            _productId ?: 0
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                methodName = "getProductId",
                exception = e,
                "MyAccount",
            )
            0
        }
    val sellingProductId: Int
        get() = try {
            _sellingProductId ?: 0
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                methodName = "getSellingProductId",
                exception = e,
                "MyAccount",
            )
            0
        }
    val discountPercentage: Int
        get() = try {
            _discountPercentage ?: 0
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                methodName = "getDiscountPercentage",
                exception = e,
                "MyAccount",
            )
            0
        }
    val discountAmount: Int
        get() = try {
            // Amount and percentage are independent fields, and nothing here derives one from the
            // other.
            _discountAmount ?: 0
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                methodName = "getDiscountAmount",
                exception = e,
                "MyAccount",
            )
            0
        }
    val combinedPrice: Int
        get() = try {
            _combinedPrice ?: 0
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                methodName = "getCombinedPrice",
                exception = e,
                "MyAccount",
            )
            0
        }
    val productRank: Int
        get() = try {
            // An offer with no productRank in the JSON reads as rank 0.
            _productRank ?: 0
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                methodName = "getProductRank",
                exception = e,
                "MyAccount",
            )
            0
        }
}
