/*
 * Holds one address as read from JSON and passed between Android components in a Parcel, and
 * exposes its main fields through the ShippingAddressInterface getters. Jackson fills the
 * constructor properties. writeToParcel and Creator.createFromParcel move the same 24 constructor
 * fields in one fixed order, so the two must always be changed together. Most methods wrap their
 * body in try/catch, hand failures to HandleExceptionUtils.handleException with the method name
 * and "Service", and then return a fallback value. equals and hashCode use the same subset of
 * fields, so equal addresses also hash alike.
 */
package com.melvovan.mobile.service.prepay.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Unknown JSON properties are skipped instead of failing the read, so extra fields in the JSON
 * don't break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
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
        val deliveryInstruction: String? = null,
        val verificationState: Int? = null,
        val verificationResult: Int? = null,
        val isDefault: Boolean? = null,
        val orderSubscriptionUsed: Boolean? = null
) : Parcelable, ShippingAddressInterface {

    /**
     * Parcels of the delivery info and address details, and of the delivery info and barcode
     * label, that travel with the address between screens; not part of the address sent to or read
     * from the server, and not parceled with it.
     */
    @Transient
    @get:com.fasterxml.jackson.annotation.JsonIgnore
    var parcelableInfoAndAddressDetails: Parcelable? = null

    /**
     * Both parcel fields are declared in the body, not the constructor, so the data class copy()
     * and component functions don't carry them, writeToParcel doesn't write them and toString
     * doesn't show them.
     */
    @Transient
    @get:com.fasterxml.jackson.annotation.JsonIgnore
    var parcelableDeliveryInfoAndBarcodeLabel: Parcelable? = null

    /** A billing address of the address book (its type is "Billing", not "Shipping"). */
    @get:com.fasterxml.jackson.annotation.JsonIgnore
    val isBillingAddressBook: Boolean
        get() = addressType.equals("Billing", ignoreCase = true)

    /**
     * Returns the stored full name untrimmed, unlike equals and hashCode, which trim it. On an
     * exception it reports the error and returns null, and each getter below follows the same
     * pattern for its own field.
     */
    override fun getAddressFullName(): String? {
        return try {
            fullName
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAddressFullName", e, "Service")
            null
        }
    }

    override fun getAddressCity(): String?{
        return try {
            city
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAddressCity", e, "Service")
            null
        }
    }

    override fun getAddressRegionName(): String? {
        return try {
            regionName
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAddressRegionName", e, "Service")
            null
        }
    }

    override fun getAddressPostalCode(): String? {
        return try {
            postalCode
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAddressPostalCode", e, "Service")
            null
        }
    }

    /**
     * countryName takes no part in equals, so two addresses that compare equal may still return
     * different values here.
     */
    override fun getAddressCountryName(): String?{
        return try {
            countryName
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAddressCountryName", e, "Service")
            null
        }
    }

    override fun getAddressPhoneNumber(): String?{
        return try {
            phoneNumber
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAddressPhoneNumber", e, "Service")
            null
        }
    }

    override fun getAddressAddressLine1(): String?{
        return try {
            addressLine1
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAddressAddressLine1", e, "Service")
            null
        }
    }

    override fun getAddressAddressLine2(): String?{
        return try {
            addressLine2
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAddressAddressLine2", e, "Service")
            null
        }
    }

    /**
     * countryCode, unlike countryName, takes part in equals and hashCode.
     */
    override fun getAddressCountryCode(): String?{
        return try {
            countryCode
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAddressCountryCode", e, "Service")
            null
        }
    }

    // Compares only a subset of the fields; the full name is compared trimmed.
    override fun equals(other: Any?): Boolean {
        // The identity check runs before the try, so comparing an address with itself never
        // reaches the handler.
        if (this === other) return true
        return try {
            if (other !is Address) return false
            // Left out are addressLine3, addressType, countryName, firstName, lastName, pickupId,
            // shippingServiceId, lockerInfo, deliveryInstruction, verificationState and
            // verificationResult, so two addresses that differ only in these fields compare equal.
            // Nullable Booleans compare by value, so null is not equal to false.
            addressId == other.addressId &&
                    addressLine1 == other.addressLine1 &&
                    addressLine2 == other.addressLine2 &&
                    city == other.city &&
                    countryCode == other.countryCode &&
                    fullName?.trim() == other.fullName?.trim() &&
                    phoneNumber == other.phoneNumber &&
                    postalCode == other.postalCode &&
                    regionName == other.regionName &&
                    isDefault == other.isDefault &&
                    orderSubscriptionUsed == other.orderSubscriptionUsed &&
                    isValid == other.isValid &&
                    verifiedStatus == other.verifiedStatus
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("equals", e, "Service")
            false
        }
    }

    override fun hashCode(): Int {
        return try {
            // Mixes the same 13 fields as equals in a chain that multiplies by 31 at each step,
            // with null counting as 0. Equal addresses therefore hash alike: for example, fullName
            // " Ann " and "Ann" both contribute the hash of "Ann".
            var result = addressId?.hashCode() ?: 0
            result = 31 * result + (addressLine1?.hashCode() ?: 0)
            result = 31 * result + (addressLine2?.hashCode() ?: 0)
            result = 31 * result + (city?.hashCode() ?: 0)
            result = 31 * result + (countryCode?.hashCode() ?: 0)
            result = 31 * result + (fullName?.trim()?.hashCode() ?: 0)
            result = 31 * result + (phoneNumber?.hashCode() ?: 0)
            result = 31 * result + (postalCode?.hashCode() ?: 0)
            result = 31 * result + (regionName?.hashCode() ?: 0)
            result = 31 * result + (isDefault?.hashCode() ?: 0)
            result = 31 * result + (orderSubscriptionUsed?.hashCode() ?: 0)
            result = 31 * result + (isValid?.hashCode() ?: 0)
            result = 31 * result + (verifiedStatus?.hashCode() ?: 0)
            result
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "Service")
            0
        }
    }

    /**
     * The write order here is the read order in Creator.createFromParcel and also the
     * constructor's parameter order. Adding, removing or reordering a field in one place but not
     * the others shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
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
            // Nullable Booleans and Ints are written with a presence flag first. Null writes only
            // 0, while a value writes 1 and then the value, with Booleans stored as 1 or 0. For
            // example, isValid = false writes 1, 0, and null writes just 0.
            if (isValid == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (isValid!!) 1 else 0)
            }
            // Strings need no flag, because Parcel.writeString records null by itself.
            dest.writeString(lockerInfo)
            dest.writeString(deliveryInstruction)
            if (verificationState == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(verificationState)
            }
            if (verificationResult == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(verificationResult)
            }
            if (isDefault == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (isDefault!!) 1 else 0)
            }
            if (orderSubscriptionUsed == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (orderSubscriptionUsed!!) 1 else 0)
            }
        }catch (e : Exception){
            HandleExceptionUtils.handleException("writeToParcel", e, "Service")
        }
    }

    /**
     * No file descriptors or other special objects are written, so the contents bitmask is 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads the fields positionally into the constructor. Kotlin evaluates arguments left to
     * right, which keeps the reads in the same order as the writes.
     */
    class Creator : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address? {
            return try {
                // Each nullable field first reads its flag and reads a second Int only when the
                // flag is non-zero, mirroring the encoding in writeToParcel.
                Address(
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
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            // orderSubscriptionUsed is decoded the same way as isDefault, only
                            // written out long-hand: any non-zero value becomes true.
                            if (parcel.readInt() == 0) {
                                false
                            } else {
                                true
                            }
                        }
                )
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("createFromParcel", e, "Service")
                null
            }
        }

        /**
         * A negative size throws inside arrayOfNulls; the exception is caught, reported and turned
         * into a null result.
         */
        override fun newArray(size: Int): Array<Address?>? {
            return try {
                arrayOfNulls<Address>(size)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newArray", e, "Service")
                null
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Address> = Creator()
    }

    /**
     * Lists all 24 constructor fields in declaration order, but neither of the transient parcel
     * fields.
     */
    override fun toString(): String {
        return try{
            "Address(addressId=$addressId, addressLine1=$addressLine1, addressLine2=$addressLine2, addressLine3=$addressLine3, addressType=$addressType, city=$city, countryCode=$countryCode, countryName=$countryName, firstName=$firstName, fullName=$fullName, lastName=$lastName, phoneNumber=$phoneNumber, pickupId=$pickupId, postalCode=$postalCode, regionName=$regionName, verifiedStatus=$verifiedStatus, shippingServiceId=$shippingServiceId, isValid=$isValid, lockerInfo=$lockerInfo, deliveryInstruction=$deliveryInstruction, verificationState=$verificationState, verificationResult=$verificationResult, isDefault=$isDefault, orderSubscriptionUsed=$orderSubscriptionUsed)"
        }catch (e: Exception){
            HandleExceptionUtils.handleException("toString", e, "Service")
            ""
        }
    }

}
