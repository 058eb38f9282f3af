/*
 * Address holds one shipping address in mutable, nullable fields, filled either from JSON or from
 * an Android Parcel. A few of its fields are exposed through the ShippingAddressInterface getters.
 * writeToParcel and createFromParcel must handle the fields in the same order, because the Parcel
 * stores only values and no names. equals and hashCode compare a chosen subset of fields, so they
 * override the data-class defaults. Every method except describeContents catches any exception,
 * reports it to HandleExceptionUtils with the tag "Checkout", and then returns null, false or 0.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.service.prepay.model.ShippingAddressInterface

/**
 * JSON keys that match no property are skipped instead of making deserialization fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true )
data class Address(
    var addressId: String? = null,
    var addressLine1: String? = null,
    var addressLine2: String? = null,
    var addressLine3: String? = null,
    var addressType: String? = null,
    var city: String? = null,
    var countryCode: String? = null,
    var countryName: String? = null,
    var firstName: String? = null,
    var fullName: String? = null,
    var lastName: String? = null,
    var phoneNumber: String? = null,
    var pickupId: String? = null,
    var postalCode: String? = null,
    var regionName: String? = null,
    var verifiedStatus: String? = null,
    var shippingServiceId: String? = null,
    var isValid: Boolean? = null,
    var lockerInfo: String? = null,
    var orderSubscriptionUsed: Boolean? = null,

    ) : Parcelable, ShippingAddressInterface {
    /**
     * Android looks up the static field named CREATOR to rebuild a Parcelable, which is why the
     * companion object has that name.
     */
    companion object CREATOR : Parcelable.Creator<Address> {

        /**
         * Kotlin evaluates arguments from left to right, so each read fills the next constructor
         * parameter in turn. That order must match writeToParcel exactly: 17 strings, isValid,
         * lockerInfo, then orderSubscriptionUsed. For a stored false, the flag int 1 is read first
         * and then the value 0. For null, only the int 0 was written, so no second int is read.
         */
        override fun createFromParcel(parcel: Parcel): Address? {
            try {
                // Nullable booleans are stored as a presence flag followed by the value
                return Address(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            } catch (e: Exception) {
                // Once the failure is reported, the method falls through to return null, so the
                // caller gets no Address.
                HandleExceptionUtils.handleException("createFromParcel", e, "Checkout")
            }
            return null
        }

        /**
         * Creates an array of the requested size with every slot null, as the Parcelable.Creator
         * contract requires.
         */
        override fun newArray(size: Int): Array<Address?>? {
            try {
                return arrayOfNulls(size)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newArray", e, "Checkout")
            }
            return null
        }
    }

    /**
     * Like the getters below, this returns the backing property unchanged, so null here means the
     * field itself is unset.
     */
    override fun getAddressFullName(): String? {
        try {
            return fullName
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAddressFullName", e, "Checkout")
        }
        return null
    }

    override fun getAddressCity(): String? {
        try {
            return city
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAddressCity", e, "Checkout")
        }
        return null
    }

    override fun getAddressRegionName(): String? {
        try {
            return regionName
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAddressRegionName", e, "Checkout")
        }
        return null
    }

    override fun getAddressPostalCode(): String? {
        try {
            return postalCode
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAddressPostalCode", e, "Checkout")
        }
        return null
    }

    override fun getAddressCountryName(): String? {
        try {
            return countryName
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAddressCountryName", e, "Checkout")
        }
        return null
    }

    override fun getAddressPhoneNumber(): String? {
        try {
            return phoneNumber
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAddressPhoneNumber", e, "Checkout")
        }
        return null
    }

    override fun getAddressAddressLine1(): String? {
        try {
            return addressLine1
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAddressAddressLine1", e, "Checkout")
        }
        return null
    }

    override fun getAddressAddressLine2(): String? {
        try {
            return addressLine2
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAddressAddressLine2", e, "Checkout")
        }
        return null
    }

    override fun getAddressCountryCode(): String? {
        try {
            return countryCode
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAddressCountryCode", e, "Checkout")
        }
        return null
    }

    /**
     * Only 12 fields are compared. addressLine3, firstName, lastName, pickupId, shippingServiceId,
     * isValid, lockerInfo and orderSubscriptionUsed are ignored, so two addresses that differ only
     * in those fields count as equal.
     */
    override fun equals(other: Any?): Boolean {
        // Checks identity first, which skips the field comparisons when both references point to
        // the same object.
        if (this === other) return true
        try {
            // fullName is compared after trimming, so " Ann " equals "Ann". A null fullName
            // matches only another null, because null?.trim() stays null.
            if (other !is Address ||
                addressId != other.addressId ||
                addressLine1 != other.addressLine1 ||
                addressLine2 != other.addressLine2 ||
                addressType != other.addressType ||
                city != other.city ||
                countryCode != other.countryCode ||
                countryName != other.countryName ||
                other.fullName?.trim() != fullName?.trim() ||
                phoneNumber != other.phoneNumber ||
                postalCode != other.postalCode ||
                verifiedStatus != other.verifiedStatus ||
                regionName != other.regionName
            )
                return false

            return true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("equals", e, "Checkout")
        }
        return false
    }

    override fun hashCode(): Int {
        try {
            // Built from the same fields that equals compares, with fullName trimmed the same way.
            return listOf(
                addressId,
                addressLine1,
                addressLine2,
                addressType,
                city,
                countryCode,
                countryName,
                fullName?.trim(),
                phoneNumber,
                postalCode,
                verifiedStatus,
                regionName
            ).hashCode()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "Checkout")
        }
        // Reached only when the catch block runs. In that case every instance hashes to 0, which
        // still agrees with equals.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            // The fields are written in constructor order, and createFromParcel depends on that
            // same order to read them back.
            dest.writeString(addressId)
            dest.writeString(addressLine1)
            dest.writeString(addressLine2)
            dest.writeString(addressLine3)
            dest.writeString(addressType)
            dest.writeString(city)
            dest.writeString(countryCode)
            dest.writeString(countryName)
            dest.writeString(firstName)
            dest.writeString(fullName)
            dest.writeString(lastName)
            dest.writeString(phoneNumber)
            dest.writeString(pickupId)
            dest.writeString(postalCode)
            dest.writeString(regionName)
            dest.writeString(verifiedStatus)
            dest.writeString(shippingServiceId)

            // A nullable Boolean is written as a presence int followed by a value int. For
            // example, null writes just 0, true writes 1 then 1, and false writes 1 then 0.
            if (isValid == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(
                    if (isValid!!) 1 else 0
                )
            }

            // lockerInfo sits between the two Booleans because that matches its position among the
            // constructor parameters, which is the order createFromParcel reads.
            dest.writeString(lockerInfo)

            if (orderSubscriptionUsed == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(
                    if (orderSubscriptionUsed!!) 1 else 0
                )
            }
        } catch (e: Exception) {
            // If a write fails partway, the Parcel keeps whatever was written before the
            // exception. The method only reports the error and does not rethrow it.
            HandleExceptionUtils.handleException("writeToParcel", e, "Checkout")
        }
    }

    /**
     * Returns 0 because the object writes only strings and ints and holds no file descriptors that
     * would need a special flag.
     */
    override fun describeContents(): Int {
        return 0
    }
}
