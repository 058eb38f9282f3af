/*
 * Gson reads timeRegistered into a private field, and a public property exposes it with a missing
 * value turned into an empty string. equals, hashCode and toString use the raw field and follow
 * the same try-and-report pattern as the other models.
 */
package com.melvovan.mobile.product.plplanding.models

import com.google.gson.annotations.SerializedName
import com.melvovan.aop.plugin.HandleExceptionUtils

data class BackInStock(
    @SerializedName("timeRegistered")
    private val _timeRegistered: String? = null
) {
    val timeRegistered: String?
        get() {
            return try {
                // A missing value reads as "", yet equals still tells null from "" because it
                // compares the raw field; null comes back only if the try block throws.
                _timeRegistered ?: ""
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getTimeRegistered", e, "Product")
                null
            }
        }

    override fun equals(other: Any?): Boolean {
        return try {
            if (this === other) return true
            if (other !is BackInStock) return false

            if (_timeRegistered != other._timeRegistered) return false

            return true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("equals", e, "Product")
            false
        }
    }

    override fun hashCode(): Int {
        return try {
            _timeRegistered?.hashCode() ?: 0
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "Product")
            0
        }
    }

    override fun toString(): String {
        return try {
            "BackInStock(_timeRegistered=$_timeRegistered)"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("toString", e, "Product")
            null.toString()
        }
    }
}
