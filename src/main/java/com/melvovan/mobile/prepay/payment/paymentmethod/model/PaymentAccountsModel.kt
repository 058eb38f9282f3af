/*
 * Holds one payment account record as nine nullable fields that can travel through an Android
 * Parcel. Each getter wraps its field read in try/catch, reports any exception to
 * HandleExceptionUtils with its method name and the "Checkout" tag, and returns null.
 * writeToParcel writes the fields in a fixed order, and Creator reads them back in the same order
 * to rebuild the object, so both sides must change together.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

import android.os.Parcel
import android.os.Parcelable
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Parameter order matters because createFromParcel passes the read values to this constructor by
 * position.
 */
data class PaymentAccountsModel(
    @JvmField val Status: String? = null,

    @JvmField val accountData: AccountData? = null,

    @JvmField val dateCreated: String? = null,

    @JvmField val dateLastUpdated: String? = null,

    @JvmField val externalPaymentAccountId: String? = null,

    @JvmField val paymentAccountId: String? = null,

    @JvmField val paymentType: String? = null,

    @JvmField val userId: String? = null,

    @JvmField val paymentTypeDisplayName: String? = null
) : Parcelable, IPaymentMethodModel {
    fun getStatus(): String? {
        return try{Status}catch(e:Exception){HandleExceptionUtils.handleException("getStatus", e, "Checkout");null}
    }

    fun getAccountData(): AccountData? {
        return try{accountData}catch(e:Exception){HandleExceptionUtils.handleException("getAccountData", e, "Checkout");null}
    }

    fun getDateCreated(): String? {
        return try{dateCreated}catch(e:Exception){HandleExceptionUtils.handleException("getDateCreated", e, "Checkout");null}
    }

    fun getDateLastUpdated(): String? {
        return try{dateLastUpdated}catch(e:Exception){HandleExceptionUtils.handleException("getDateLastUpdated", e, "Checkout");null}
    }

    fun getExternalPaymentAccountId(): String? {
        return try{externalPaymentAccountId}catch(e:Exception){HandleExceptionUtils.handleException("getExternalPaymentAccountId", e, "Checkout");null}
    }

    fun getPaymentAccountId(): String? {
        return try{paymentAccountId}catch(e:Exception){HandleExceptionUtils.handleException("getPaymentAccountId", e, "Checkout");null}
    }

    fun getPaymentType(): String? {
        return try{paymentType}catch(e:Exception){HandleExceptionUtils.handleException("getPaymentType", e, "Checkout");null}
    }

    fun getUserId(): String? {
        return try{userId}catch(e:Exception){HandleExceptionUtils.handleException("getUserId", e, "Checkout");null}
    }

    fun getPaymentTypeDisplayName(): String? {
        return try{paymentTypeDisplayName}catch(e:Exception){HandleExceptionUtils.handleException("getPaymentTypeDisplayName", e, "Checkout");null}
    }

    /**
     * Writes Status, then the presence flag and accountData, then seven strings; if an exception
     * occurs, it is reported and writing stops at that point.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        try{
        dest.writeString(Status)
        val accountData = this.accountData
        // A leading 0/1 flag marks whether the account data follows
        if (accountData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // AccountData writes its own fields inline here, so the reader must hand this same
            // parcel to AccountData.CREATOR at exactly this position.
            accountData.writeToParcel(dest, flags)
        }
        dest.writeString(dateCreated)
        dest.writeString(dateLastUpdated)
        dest.writeString(externalPaymentAccountId)
        dest.writeString(paymentAccountId)
        dest.writeString(paymentType)
        dest.writeString(userId)
        dest.writeString(paymentTypeDisplayName)
        }catch(e:Exception){HandleExceptionUtils.handleException("writeToParcel", e, "Checkout")}
    }

    /**
     * Returning 0 declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PaymentAccountsModel> {
        /**
         * Reads in the writer's order: a flag of 0 yields null accountData and the next read is
         * dateCreated. Any exception is reported and null is returned.
         */
        override fun createFromParcel(parcel: Parcel): PaymentAccountsModel? {
            try{
            return PaymentAccountsModel(
                parcel.readString(),
                if (parcel.readInt() == 0) null else AccountData.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )}catch(e:Exception){HandleExceptionUtils.handleException("createFromParcel", e, "Checkout");return null}
        }

        /**
         * arrayOfNulls(3), for example, yields three null slots for the caller to fill.
         */
        override fun newArray(size: Int): Array<PaymentAccountsModel?>? {
            try{
            return arrayOfNulls(size)}catch(e:Exception){HandleExceptionUtils.handleException("newArray", e, "Checkout");return null}
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentAccountsModel> = Creator()
    }
}
