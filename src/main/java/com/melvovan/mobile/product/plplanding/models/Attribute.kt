/*
 * Holds an optional attribute id and its optional display names in a data class whose toString,
 * equals and hashCode are written by hand inside try blocks. Each catch passes the method name,
 * the exception and the tag "Product" to HandleExceptionUtils.handleException, then returns a
 * fallback: the string "null", false or 0.
 */
package com.melvovan.mobile.product.plplanding.models

import com.melvovan.aop.plugin.HandleExceptionUtils

data class Attribute(
    val attributeId: Int? = null,
    val displayNames: List<String>? = null
) {
    override fun toString(): String {
        return try {
            "Attribute(attributeId=${attributeId}, displayNames=$displayNames)"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("toString", e,  "Product")
            null.toString()
        }
    }

    override fun equals(other: Any?): Boolean {
        return try {
            if (this === other) return true
            if (other !is Attribute) return false

            if (attributeId != other.attributeId) return false
            if (displayNames != other.displayNames) return false

            return true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("equals", e,  "Product")
            false
        }
    }

    override fun hashCode(): Int {
        return try {
            var result = attributeId?.hashCode() ?: 0
            // Combines the two hashes with the factor 31, with a null counting as 0. For example,
            // id 5 with no names gives 31 * 5 + 0 = 155.
            result = 31 * result + (displayNames?.hashCode() ?: 0)
            return result
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "Product")
            0
        }
    }
}
