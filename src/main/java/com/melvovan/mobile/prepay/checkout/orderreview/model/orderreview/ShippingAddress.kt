/*
 * Holds one shipping address, filled by Gson from JSON and passed between Android components as a
 * Parcelable, and exposes its display fields through ShippingAddressInterface. An instance comes
 * from Gson, from the secondary constructor that converts an Address, or from the Creator reading
 * a Parcel. writeToParcel and createFromParcel must handle the same fields in the same order, with
 * each nullable Int sent as a presence flag followed by its value only when present. Most methods
 * catch any exception, report it to HandleExceptionUtils under "Checkout", and return null or
 * nothing instead of throwing.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.Address
import com.melvovan.mobile.service.prepay.model.ShippingAddressInterface

data class ShippingAddress(
        @SerializedName("lastName") val lastName : String? = null,
        @SerializedName("city") val city : String? = null,
        @SerializedName("addressType") val addressType : Int? = null,
        @SerializedName("postalCode") val postalCode : String? = null,
        @SerializedName("regionName") val regionName : String? = null,
        @SerializedName("dateLastChanged") val dateLastChanged : String? = null,
        @SerializedName("fullName") val fullName : String? = null,
        @SerializedName("addressId") val addressId : Int? = null,
        @SerializedName("firstName") val firstName : String? = null,
        @SerializedName("phoneNumber") val phoneNumber : String? = null,
        @SerializedName("dateCreated") val dateCreated : String? = null,
        @SerializedName("countryCode") val countryCode: String? = null,
        @SerializedName("verifiedStatus") val verifiedStatus : Int? = null,
        @SerializedName("addressLine1") val addressLine1 : String? = null,
        @SerializedName("addressLine2") val addressLine2 : String? = null,
        @SerializedName("addressLine3") val addressLine3 : String? = null,
        @SerializedName("countryName") val countryName : String? = null,
        val lockerInfo: String? = null,
        val deliveryInstruction: String? = null
) : Parcelable, ShippingAddressInterface {
    /**
     * addressType and addressId fall back to 0 when the Address is null or the string is not an
     * integer; for example, "7" gives 7 and "7a" gives 0. verifiedStatus has no such fallback and
     * stays null. dateLastChanged, dateCreated, lockerInfo and deliveryInstruction are not copied
     * and keep their null defaults.
     */
    constructor(address: Address?) : this(
            lastName = address?.lastName,
            city = address?.city,
            addressType = address?.addressType?.toIntOrNull() ?: 0,
            postalCode = address?.postalCode,
            regionName = address?.regionName,
            fullName = address?.fullName,
            addressId = address?.addressId?.toIntOrNull() ?: 0,
            firstName = address?.firstName,
            phoneNumber = address?.phoneNumber,
            countryCode = address?.countryCode,
            verifiedStatus = address?.verifiedStatus?.toIntOrNull(),
            addressLine1 = address?.addressLine1,
            addressLine2 = address?.addressLine2,
            addressLine3 = address?.addressLine3,
            countryName = address?.countryName
    )

    /**
     * Rebuilds a ShippingAddress from the byte layout produced by writeToParcel.
     */
    class Creator : Parcelable.Creator<ShippingAddress> {
        override fun createFromParcel(source: Parcel): ShippingAddress? {
            try {
                // Kotlin evaluates arguments left to right, so the reads follow the constructor's
                // parameter order, which matches the write order. For each nullable Int, a flag is
                // read first and the value is read only when the flag is nonzero. The stream 1, 5
                // yields 5, while a single 0 yields null and consumes one int.
                return ShippingAddress(source.readString(), source.readString(), if (source.readInt() == 0) null else source.readInt(), source.readString(), source.readString(), source.readString(), source.readString(), if (source.readInt() == 0) null else source.readInt(), source.readString(), source.readString(), source.readString(), source.readString(), if (source.readInt() == 0) null else source.readInt(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString())
            } catch (e: Exception) {
                // A failed read is reported here, and the method then returns null instead of a
                // partial object.
                HandleExceptionUtils.handleException("createFromParcel", e, "Checkout")
            }
            return null
        }

        override fun newArray(size: Int): Array<ShippingAddress?>? {
            try {
                // Parcelable arrays are created empty; the framework fills the slots afterwards.
                return arrayOfNulls(size)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newArray", e, "Checkout")
            }
            return null
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ShippingAddress> = Creator()
    }

    /**
     * Each getter from here on returns one property unchanged. The try block means a failure is
     * reported and null is returned rather than an exception reaching the caller.
     */
    override fun getAddressFullName(): String? {
        try {
            return fullName
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAddressFullName", e, "Checkout")
            return null
        }

    }

    override fun getAddressCity(): String? {
        try {
            return city
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAddressCity", e, "Checkout")
            return null
        }

    }

    override fun getAddressRegionName(): String? {
        try {
            return regionName
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAddressRegionName", e, "Checkout")
            return null
        }

    }

    override fun getAddressPostalCode(): String? {
        try {
            return postalCode
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAddressPostalCode", e, "Checkout")
            return null
        }

    }

    override fun getAddressCountryName(): String? {
        try {
            return countryName
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAddressCountryName", e, "Checkout")
            return null
        }

    }

    override fun getAddressPhoneNumber(): String? {
        try {
            return phoneNumber
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAddressPhoneNumber", e, "Checkout")
            return null
        }

    }

    override fun getAddressAddressLine1(): String? {
        try {
            return addressLine1
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAddressAddressLine1", e, "Checkout")
            return null
        }

    }

    override fun getAddressAddressLine2(): String? {
        try {
            return addressLine2
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAddressAddressLine2", e, "Checkout")
            return null
        }

    }

    /**
     * countryCode is returned as stored, and the constructor from Address copies it without any
     * normalisation.
     */
    override fun getAddressCountryCode(): String? {
        try {
            return countryCode
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAddressCountryCode", e, "Checkout")
            return null
        }

    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here is the wire format that Creator.createFromParcel reads back. Adding,
     * removing or reordering a write requires the same change there.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            dest.writeString(lastName)
            dest.writeString(city)
            // A null Int is written as a single 0. A present value is written as 1 followed by the
            // value, so addressType 3 becomes 1, 3.
            if (addressType == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(addressType)
            }
            dest.writeString(postalCode)
            dest.writeString(regionName)
            dest.writeString(dateLastChanged)
            dest.writeString(fullName)
            // addressId uses the same flag scheme, which is why the reader reads two ints when the
            // flag is 1.
            if (addressId == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(addressId)
            }
            dest.writeString(firstName)
            dest.writeString(phoneNumber)
            dest.writeString(dateCreated)
            dest.writeString(countryCode)
            // verifiedStatus may legitimately be null even after conversion from an Address, so
            // the flag is needed here as well.
            if (verifiedStatus == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(verifiedStatus)
            }
            dest.writeString(addressLine1)
            dest.writeString(addressLine2)
            dest.writeString(addressLine3)
            dest.writeString(countryName)
            // These two fields are written last, matching the final two readString calls in the
            // Creator.
            dest.writeString(lockerInfo)
            dest.writeString(deliveryInstruction)
        } catch (e: Exception) {
            // Any exception while writing is reported, and the method returns without rethrowing.
            HandleExceptionUtils.handleException("writeToParcel", e, "Checkout")
        }

    }

}
