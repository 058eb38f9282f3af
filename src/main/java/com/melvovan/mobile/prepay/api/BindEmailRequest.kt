/*
 * Bundles four required strings for binding a new email address: the address, a device id, a token
 * id and a temporary code. Equals, hashCode and toString compare, hash and print all four in the
 * same order. Any exception in a method goes to HandleExceptionUtils.handleException with that
 * method's name and the "Checkout" tag, and the method then returns null, false, 0 or an empty
 * string.
 */
package com.melvovan.mobile.prepay.api

import com.melvovan.aop.plugin.HandleExceptionUtils

data class BindEmailRequest(
    private val newEmailAddress: String,
    private val deviceId: String,
    private val tokenId: String,
    private val temporaryCode: String
) {

    /**
     * The nullable return type serves only the catch fallback, because the field itself cannot
     * hold null.
     */
    fun getNewEmailAddress(): String? {
        return try {
            this.newEmailAddress
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getNewEmailAddress", e, "Checkout")
            null
        }
    }

    fun getDeviceId(): String? {
        return try {
            this.deviceId
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getDeviceId", e, "Checkout")
            null
        }
    }

    fun getTokenId(): String? {
        return try {
            this.tokenId
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getTokenId", e, "Checkout")
            null
        }
    }

    fun getTemporaryCode(): String? {
        return try {
            this.temporaryCode
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getTemporaryCode", e, "Checkout")
            null
        }
    }

    override fun equals(other: Any?): Boolean {
        return try {
            if (this === other) return true
            if (other !is BindEmailRequest) return false

            // Fields are checked in declaration order, and the first one that differs ends the
            // check with false; the result is true only when all four match.
            when {
                this.newEmailAddress != other.newEmailAddress -> return false
                this.deviceId != other.deviceId -> return false
                this.tokenId != other.tokenId -> return false
                this.temporaryCode != other.temporaryCode -> return false
                else -> true
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("equals", e, "Checkout")
            false
        }
    }

    override fun hashCode(): Int {
        return try {
            // The hash starts from the email's hash instead of 0 and folds in each later field as
            // 31*result + hash. With field hashes 1, 2, 3 and 4 this gives ((1*31+2)*31+3)*31+4 =
            // 31810, and larger values wrap around in Int arithmetic without error.
            var result = newEmailAddress.hashCode()
            result = 31 * result + deviceId.hashCode()
            result = 31 * result + tokenId.hashCode()
            result = 31 * result + temporaryCode.hashCode()
            result
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "Checkout")
            0
        }
    }

    override fun toString(): String {
        return try {
            "BindEmailRequest(newEmailAddress=$newEmailAddress, deviceId=$deviceId, tokenId=$tokenId, temporaryCode=$temporaryCode)"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("toString", e, "Checkout")
            ""
        }
    }
}
