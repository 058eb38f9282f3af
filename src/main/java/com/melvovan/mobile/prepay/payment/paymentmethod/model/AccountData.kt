/*
 * Parcels an external account's holder details as twelve nullable strings. writeToParcel writes
 * them in a fixed order, and Creator reads them back in exactly that order, so adding, removing or
 * reordering a field means changing both together. CREATOR is the static field the platform reads
 * to rebuild instances.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

import android.os.Parcel
import android.os.Parcelable
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * The holder details saved with an external payment account (PaymentAccountsModel.accountData):
 * name, contact, billing address id and the payment sub type. Every field may be absent.
 */
data class AccountData(
    @JvmField val addressId: String? = null,
    @JvmField val country: String? = null,
    @JvmField val firstName: String? = null,
    @JvmField val lastName: String? = null,
    @JvmField val fullName: String? = null,
    @JvmField val nickName: String? = null,
    @JvmField val userEmail: String? = null,
    @JvmField val phoneNumber: String? = null,
    @JvmField val phoneNumberPrefix: String? = null,
    @JvmField val phoneCountryCode: String? = null,
    @JvmField val subType: String? = null,
    @JvmField val lastModifiedOnTime: String? = null
) : Parcelable {

    /**
     * The fields are written in declaration order; Creator.createFromParcel reads them back in the
     * same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            dest.writeString(addressId)
            dest.writeString(country)
            dest.writeString(firstName)
            dest.writeString(lastName)
            dest.writeString(fullName)
            dest.writeString(nickName)
            dest.writeString(userEmail)
            dest.writeString(phoneNumber)
            dest.writeString(phoneNumberPrefix)
            dest.writeString(phoneCountryCode)
            dest.writeString(subType)
            // Must stay the last string written, because createFromParcel reads lastModifiedOnTime
            // last.
            dest.writeString(lastModifiedOnTime)
        } catch (e: Exception) {
            // Exceptions are reported under the "Checkout" label and not rethrown.
            HandleExceptionUtils.handleException("writeToParcel", e, "Checkout")
        }
    }

    override fun describeContents(): Int {
        // 0 means the contents hold no file descriptors.
        return 0
    }

    class Creator : Parcelable.Creator<AccountData> {
        /**
         * readString gives back null for a string written as null, so absent fields survive the
         * round trip as null.
         */
        override fun createFromParcel(parcel: Parcel): AccountData =
            AccountData(
                addressId = parcel.readString(),
                country = parcel.readString(),
                firstName = parcel.readString(),
                lastName = parcel.readString(),
                fullName = parcel.readString(),
                nickName = parcel.readString(),
                userEmail = parcel.readString(),
                phoneNumber = parcel.readString(),
                phoneNumberPrefix = parcel.readString(),
                phoneCountryCode = parcel.readString(),
                subType = parcel.readString(),
                lastModifiedOnTime = parcel.readString()
            )

        /**
         * Slots start out null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<AccountData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountData> = Creator()
    }
}
