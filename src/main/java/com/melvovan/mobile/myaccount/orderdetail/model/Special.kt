/*
 * Maps a JSON object onto four nullable integer fields through Gson's SerializedName keys. It
 * exposes each field as a non-null Int getter that returns 0 when the key was absent or null. Each
 * getter, and the equals and hashCode overrides, catch any exception, hand it to
 * HandleExceptionUtils with the member name and the "MyAccount" tag, and return 0 or false
 * instead.
 */
package com.melvovan.mobile.myaccount.orderdetail.model

import com.google.gson.annotations.SerializedName
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Gson fills _discountPercentage from either "discountPercentage" or "salesDiscountPercentage";
 * when both keys appear in one object, the one read last is kept.
 */
data class Special(
    @SerializedName("count")
    private val _count: Int? = null,
    @SerializedName("remainingCount")
    private val _remainingCount: Int? = null,
    @SerializedName(value = "discountPercentage", alternate = ["salesDiscountPercentage"])
    private val _discountPercentage: Int? = null,
    @SerializedName("discountPrice")
    private val _discountPrice: Int? = null
) {
    val count: Int
        get() {
            try {
                return _count ?: 0
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getCount", e, "MyAccount")
                return 0
            }
        }
    val remainingCount: Int
        get() {
            try {
                return _remainingCount ?: 0
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getRemainingCount", e, "MyAccount")
                return 0
            }
        }
    val discountPercentage: Int
        get() {
            try {
                return _discountPercentage ?: 0
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getDiscountPercentage", e, "MyAccount")
                return 0
            }
        }
    val discountPrice: Int
        get() {
            try {
                return _discountPrice ?: 0
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getDiscountPrice", e, "MyAccount")
                return 0
            }
        }

    /**
     * Compares the raw nullable fields rather than the getters, so a null and an explicit 0 are
     * unequal: Special(_count = null) and Special(_count = 0) both report count 0, yet equals
     * returns false.
     */
    override fun equals(other: Any?): Boolean {
        try {
            if (this === other) return true

            if (other !is Special) return false

            if (_count != other._count) return false
            if (_remainingCount != other._remainingCount) return false
            if (_discountPercentage != other._discountPercentage) return false
            if (_discountPrice != other._discountPrice) return false

            return true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("equals", e, "MyAccount")
            return false
        }
    }

    override fun hashCode(): Int {
        try {
            // Folds the four fields with the factor 31, counting null as 0; with _count = 1 and
            // the rest null, the running result goes 1, 31, 961, then 29791.
            var result = _count?.hashCode() ?: 0
            result = 31 * result + (_remainingCount?.hashCode() ?: 0)
            result = 31 * result + (_discountPercentage?.hashCode() ?: 0)
            result = 31 * result + (_discountPrice?.hashCode() ?: 0)
            return result
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "MyAccount")
            return 0
        }
    }
}
