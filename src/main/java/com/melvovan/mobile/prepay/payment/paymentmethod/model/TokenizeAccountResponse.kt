/*
 * Carries six string values and lets Android move them between components as a Parcelable.
 * writeToParcel writes the six fields in declaration order and the Parcel constructor reads them
 * back in that same order, so both lists must change together when a field is added or moved. The
 * static CREATOR, backed by the nested Creator, is what the framework uses to rebuild instances.
 * Like the getters, CREATOR catches exceptions, reports them to handleException under the
 * "Checkout" tag and returns null.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

import android.os.Parcel
import android.os.Parcelable

import com.melvovan.aop.plugin.HandleExceptionUtils.handleException

data class TokenizeAccountResponse(
    @JvmField val paymentType: String,
    @JvmField val paymentTypeDisplayName: String,
    @JvmField val paymentAccountId: String,
    @JvmField val status: String,
    @JvmField val transactionStatus: String,
    @JvmField val actionType: String,
) : Parcelable {
    /**
     * Returns the field widened to String?. Every field is non-null, so a null can only come from
     * the catch fallback.
     */
    fun getPaymentType(): String? {
        try {
            return paymentType
        } catch (e: Exception) {
            handleException("getPaymentType", e, "Checkout")
        }
        return null
    }

    fun getPaymentTypeDisplayName(): String? {
        try {
            return paymentTypeDisplayName
        } catch (e: Exception) {
            handleException("getPaymentTypeDisplayName", e, "Checkout")
        }
        return null
    }

    fun getPaymentAccountId(): String? {
        try {
            return paymentAccountId
        } catch (e: Exception) {
            handleException("getPaymentAccountId", e, "Checkout")
        }
        return null
    }

    fun getStatus(): String? {
        try {
            return status
        } catch (e: Exception) {
            handleException("getStatus", e, "Checkout")
        }
        return null
    }

    fun getTransactionStatus(): String? {
        try {
            return transactionStatus
        } catch (e: Exception) {
            handleException("getTransactionStatus", e, "Checkout")
        }
        return null
    }

    fun getActionType(): String? {
        try {
            return actionType
        } catch (e: Exception) {
            handleException("getActionType", e, "Checkout")
        }
        return null
    }

    /**
     * Each !! throws NullPointerException if the parcel holds a null string, and createFromParcel
     * catches it and returns null. Position decides which field each read fills: the third read
     * fills paymentAccountId, matching the third writeString.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        try {
            parcel.writeString(paymentType)
            parcel.writeString(paymentTypeDisplayName)
            parcel.writeString(paymentAccountId)
            parcel.writeString(status)
            parcel.writeString(transactionStatus)
            parcel.writeString(actionType)
        } catch (e: Exception) {
            handleException("writeToParcel", e, "Checkout")
        }
    }

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TokenizeAccountResponse> {
        override fun createFromParcel(parcel: Parcel): TokenizeAccountResponse? {
            try {
                return TokenizeAccountResponse(parcel)
            } catch (e: Exception) {
                handleException("createFromParcel", e, "Checkout")
            }
            return null
        }

        /**
         * For example, newArray(3) returns an array of three null slots for the framework to fill.
         */
        override fun newArray(size: Int): Array<TokenizeAccountResponse?>? {
            try {
                return arrayOfNulls(size)
            } catch (e: Exception) {
                handleException("newArray", e, "Checkout")
            }
            return null
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TokenizeAccountResponse> = Creator()
    }
}
