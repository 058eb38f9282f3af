/*
 * Wraps the JSON field timeRegistered and exposes it through a getter that turns a missing value
 * into an empty string.
 */
package com.melvovan.mobile.myaccount.orderdetail.model

import com.google.gson.annotations.SerializedName
import com.melvovan.aop.plugin.HandleExceptionUtils

data class BackInStock(
    @SerializedName("timeRegistered") private val _timeRegistered: String? = null
) {
    val timeRegistered: String?
        get() = try {
            // An absent value reads as an empty string, so callers see null only from the catch
            // path.
            _timeRegistered.orEmpty()
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException(
                methodName = "getTimeRegistered",
                exception = exception,
                "MyAccount",
            )
            null
        }
}
