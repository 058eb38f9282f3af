/*
 * Flattens a customer's locale record into an Android Parcel and rebuilds it. writeToParcel writes
 * the fields in a fixed order, and the nested Creator reads them back in exactly that order, so
 * the two lists must always change together. Strings use Parcel's own null-aware string methods,
 * while the nullable boolean is written as a presence flag followed by its value.
 */
package com.melvovan.mobile.service.myaccount

import android.os.Parcel
import android.os.Parcelable

data class CustomerLocales(
    val comments: String?,
    val confirmed: Boolean?,
    val confirmedDate: String?,
    val countryCode: String?,
    val customerID: String?,
    val dateCreated: String?,
    val dateLastChanged: String?,
    val ipCountryCode: String?,
    val languageCode: String?,
    val usernameLastChangedBy: String?
) : Parcelable {
    /**
     * This field order is the wire format: reordering a field or adding one without the same
     * change in createFromParcel shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(comments)
            // A leading flag marks whether the nullable boolean is present
            if (confirmed == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // A present false is written as 1 then 0, which keeps it distinct from null,
                // written as a single 0.
                writeInt(if (confirmed) 1 else 0)
            }
            writeString(confirmedDate)
            writeString(countryCode)
            writeString(customerID)
            writeString(dateCreated)
            writeString(dateLastChanged)
            writeString(ipCountryCode)
            writeString(languageCode)
            writeString(usernameLastChangedBy)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CustomerLocales> {
        override fun createFromParcel(parcel: Parcel): CustomerLocales {
            return with(parcel) {
                CustomerLocales(
                    comments = readString(),
                    confirmed = if (readInt() == 0) {
                        null
                    } else {
                        readInt() != 0
                    },
                    confirmedDate = readString(),
                    countryCode = readString(),
                    customerID = readString(),
                    dateCreated = readString(),
                    dateLastChanged = readString(),
                    ipCountryCode = readString(),
                    languageCode = readString(),
                    usernameLastChangedBy = readString()
                )
            }
        }

        override fun newArray(size: Int): Array<CustomerLocales?> {
            return arrayOfNulls(size)
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomerLocales> = Creator()
    }
}
