/*
 * Bundles the country code from a request with the customer's locale record so both can travel
 * together in a Parcel. The nested CustomerLocales follows a presence flag, is written inline
 * through its own writeToParcel and is read back through its CREATOR. This class's parcel layout
 * therefore depends on CustomerLocales' field order.
 */
package com.melvovan.mobile.service.myaccount

import android.os.Parcel
import android.os.Parcelable

data class CustomerLocalesAndCountryCodeModel(
    val countryCodeFromRequest: String?,
    val customerLocales: CustomerLocales?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(countryCodeFromRequest)
            // A leading flag marks whether the nested locales are present
            if (customerLocales == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The nested object goes into the same parcel with no length prefix, so the reader
                // must consume exactly the values CustomerLocales wrote.
                customerLocales.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CustomerLocalesAndCountryCodeModel> {
        override fun createFromParcel(parcel: Parcel): CustomerLocalesAndCountryCodeModel {
            return with(parcel) {
                CustomerLocalesAndCountryCodeModel(
                    countryCodeFromRequest = readString(),
                    customerLocales = if (readInt() == 0) {
                        null
                    } else {
                        CustomerLocales.CREATOR.createFromParcel(this)
                    }
                )
            }
        }

        override fun newArray(size: Int): Array<CustomerLocalesAndCountryCodeModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomerLocalesAndCountryCodeModel> = Creator()
    }
}
