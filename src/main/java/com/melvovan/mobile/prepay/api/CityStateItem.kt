/*
 * Holds a city or state entry as optional code, name and value strings, with case-insensitive
 * lookups and conversion to a CountryListModel. Every method body runs inside a try/catch. The
 * catch reports the exception to HandleExceptionUtils with the "Checkout" tag and returns null,
 * false or 0 instead of throwing.
 */
package com.melvovan.mobile.prepay.api

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.model.CountryListModel

data class CityStateItem(val code: String? = null,
                         val name: String? = null,
                         val value: String? = null) {
    /**
     * Passes only code and name on, so value is dropped; returns null if construction throws.
     */
    fun asCityListModel(): CountryListModel? {
        return try {
            CountryListModel(this.code, this.name)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("asCityListModel", e, "Checkout")
            null
        }
    }

    fun isMatched(newValue: String?): Boolean {
        return try {
            // Case-insensitive test of code, then value, then name. A null field matches only a
            // null argument, so an item whose code is null matches null, and name "Texas" matches
            // "texas".
            code.equals(newValue, true) || value.equals(newValue, true) || name.equals(newValue, true)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isMatched", e, "Checkout")
            false
        }
    }

    fun isNameMatched(newValue: String?): Boolean {
        return try {
            name.equals(newValue, true)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isNameMatched", e, "Checkout")
            false
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true; return try {
            if (other !is CityStateItem) return false
            // Unlike isMatched, equality is case-sensitive, so codes "TX" and "tx" are unequal
            // here.
            if (code != other.code) return false
            if (name != other.name) return false
            if (value != other.value) return false
            true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("equals", e, "Checkout")
            false
        }
    }

    override fun hashCode(): Int {
        return try {
            var result = code?.hashCode() ?: 0
            result = 31 * result + (name?.hashCode() ?: 0)
            result = 31 * result + (value?.hashCode() ?: 0)
            result
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "Checkout")
            0
        }
    }

    override fun toString(): String {
        return "CityStateItem(code=$code, name=$name, value=$value)"
    }
}
