/*
 * Holds a special discount and a list of combo offers read from JSON. Its getters replace missing
 * values with empty defaults, and on an exception they pass it to HandleExceptionUtils and return
 * null.
 */
package com.melvovan.mobile.myaccount.orderdetail.model

import com.google.gson.annotations.SerializedName
import com.melvovan.aop.plugin.HandleExceptionUtils

data class Discount(
    @SerializedName("special") private val _special: Special? = null,
    @SerializedName("comboOffer") private val _comboOffer: List<Offer>? = null
) {
    val special: Special?
        get() = try {
            // A missing special yields a fresh Special() built from its defaults, not null.
            _special ?: Special()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                methodName = "getSpecial",
                exception = e,
                "MyAccount",
            )
            null
        }
    val comboOffer: List<Offer>?
        get() = try {
            // A missing list becomes a new empty ArrayList.
            _comboOffer ?: ArrayList()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                methodName = "getComboOffer",
                exception = e,
                "MyAccount",
            )
            null
        }
}
