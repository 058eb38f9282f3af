/*
 * Holds a country code, language code and display name, all nullable, read by Gson through their
 * SerializedName keys and passed between Android components as a Parcelable. writeToParcel writes
 * the three strings in a fixed order, and Creator reads them back positionally in that same order.
 */
package com.melvovan.mobile.prepay.carticl.ksa.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.melvovan.aop.plugin.HandleExceptionUtils

data class Country(
    @SerializedName("countryCode") val countryCode: String? = null,
    @SerializedName("languageCode") val languageCode: String? = null,
    @SerializedName("displayName") val displayName: String? = null,
) : Parcelable {

    /**
     * The write order must match the constructor argument order in createFromParcel, or the fields
     * come back swapped.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        HandleExceptionUtils.tryCatchFunction(logcatTag = "Checkout") {
            dest.writeString(countryCode)
            dest.writeString(languageCode)
            dest.writeString(displayName)
        }
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Country> {
        override fun createFromParcel(parcel: Parcel): Country? {
            return HandleExceptionUtils.tryCatchFunction(logcatTag = "Checkout") {
                Country(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                )
            }
        }

        override fun newArray(size: Int): Array<Country?>? {
            return HandleExceptionUtils.tryCatchFunction(logcatTag = "Checkout") {
                arrayOfNulls(size)
            }
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Country> = Creator()
    }
}
