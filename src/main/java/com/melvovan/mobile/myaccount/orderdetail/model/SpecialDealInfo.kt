/*
 * Holds three nullable Gson-mapped fields and exposes them as non-null getters that fall back to 0
 * or false when the JSON left them out or null. Each getter, and the equals and hashCode
 * overrides, report any caught exception through HandleExceptionUtils under the "MyAccount" tag
 * and return that same kind of fallback.
 */
package com.melvovan.mobile.myaccount.orderdetail.model

import com.google.gson.annotations.SerializedName
import com.melvovan.aop.plugin.HandleExceptionUtils

data class SpecialDealInfo(
    @SerializedName("percentageClaimed")
    private val _percentageClaimed: Int? = null,
    @SerializedName("isCompletelyClaimed")
    private val _isCompletelyClaimed: Boolean? = null,
    @SerializedName("countPerCustomer")
    private val _countPerCustomer: Int? = null
) {
    val percentageClaimed: Int
        get() {
            try {
                return _percentageClaimed ?: 0
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getPercentageClaimed", e, "MyAccount")
                return 0
            }
        }
    val isCompletelyClaimed: Boolean
        get() {
            try {
                return _isCompletelyClaimed ?: false
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("isCompletelyClaimed", e, "MyAccount")
                return false
            }
        }
    val countPerCustomer: Int
        get() {
            try {
                return _countPerCustomer ?: 0
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getCountPerCustomer", e, "MyAccount")
                return 0
            }
        }

    /**
     * The getters' fallback does not apply here: a missing _isCompletelyClaimed and an explicit
     * false both read as false through isCompletelyClaimed, but they make equals return false.
     */
    override fun equals(other: Any?): Boolean {
        try {
            if (this === other) return true

            if (other !is SpecialDealInfo) return false

            if (_percentageClaimed != other._percentageClaimed) return false
            if (_isCompletelyClaimed != other._isCompletelyClaimed) return false
            if (_countPerCustomer != other._countPerCustomer) return false

            return true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("equals", e, "MyAccount")
            return false
        }
    }

    override fun hashCode(): Int {
        try {
            // A Boolean hashes as 1231 for true and 1237 for false; with _percentageClaimed = 50,
            // _isCompletelyClaimed = true and a null count, the steps give 50, 2781, then 86211.
            var result = _percentageClaimed?.hashCode() ?: 0
            result = 31 * result + (_isCompletelyClaimed?.hashCode() ?: 0)
            result = 31 * result + (_countPerCustomer?.hashCode() ?: 0)
            return result
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "MyAccount")
            return 0
        }
    }
}
