/*
 * Holds customs and identity details for an order review, mapped from JSON keys through Gson's
 * SerializedName and made Parcelable so it can pass between Android components. writeToParcel
 * writes the thirteen fields in declaration order, and Creator.createFromParcel reads them back in
 * that same order. A parcel carries no field names, so the two sequences must change together.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a default of null, so CustomsInfo() builds an instance with no
 * data set.
 */
data class CustomsInfo(
    @SerializedName("tokenId")
    val tokenId: Int? = null,
    @SerializedName("webchatId")
    val webchatId: String? = null,
    @SerializedName("dateLastChanged")
    val dateLastChanged: String? = null,
    @SerializedName("idValidationType")
    val idValidationType: Int? = null,
    @SerializedName("dateLastChangedGMT")
    val dateLastChangedGMT: String? = null,
    @SerializedName("passportCountry")
    val passportCountry: String? = null,
    @SerializedName("customerName")
    val customerName: String? = null,
    @SerializedName("qqId")
    val qqId: String? = null,
    @SerializedName("addressId")
    val addressId: Int? = null,
    @SerializedName("dateCreated")
    val dateCreated: String? = null,
    @SerializedName("countryCode")
    val countryCode: String? = null,
    @SerializedName("customerId")
    val customerId: String? = null,
    @SerializedName("idValidationValue")
    val idValidationValue: String? = null
): Parcelable {

    // Nullable ints are written as a presence flag (0/1) followed by the value.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // With tokenId = 7 this writes 1 then 7; with null it writes only 0, so a null costs one
        // int.
        if (tokenId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(tokenId)
        }
        // writeString accepts null and readString returns it, so string fields need no presence
        // flag.
        writeString(webchatId)
        writeString(dateLastChanged)
        if (idValidationType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(idValidationType)
        }
        writeString(dateLastChangedGMT)
        writeString(passportCountry)
        writeString(customerName)
        writeString(qqId)
        if (addressId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(addressId)
        }
        writeString(dateCreated)
        writeString(countryCode)
        writeString(customerId)
        writeString(idValidationValue)

    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CustomsInfo> {

        override fun createFromParcel(parcel: Parcel): CustomsInfo = parcel.run {
            // Kotlin evaluates named arguments in the order written here, so this list, not the
            // constructor's, sets the read order. When a flag reads 0, the value read is skipped
            // and the next read lands on the following field.
            CustomsInfo(
                tokenId = if (readInt() == 0) null else readInt(),
                webchatId = readString(),
                dateLastChanged = readString(),
                idValidationType = if (readInt() == 0) null else readInt(),
                dateLastChangedGMT = readString(),
                passportCountry = readString(),
                customerName = readString(),
                qqId = readString(),
                addressId = if (readInt() == 0) null else readInt(),
                dateCreated = readString(),
                countryCode = readString(),
                customerId = readString(),
                idValidationValue = readString()

            )
        }

        override fun newArray(size: Int): Array<CustomsInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomsInfo> = Creator()
    }
}
