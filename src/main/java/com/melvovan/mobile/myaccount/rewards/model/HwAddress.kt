/*
 * HwAddress carries nullable address data that Jackson fills from JSON, hands a subset of it to
 * callers through the ShippingAddressInterface getters, and moves it between Android components as
 * a Parcelable. writeToParcel and Creator.createFromParcel share one positional layout: 19
 * strings, then the isValid pair, two more strings, and then pairs for verificationState,
 * verificationResult, isDefault and orderSubscriptionUsed. A field added or moved in one of the
 * two must be mirrored in the other, or every later value is read into the wrong property. equals
 * and hashCode use the same 12 fields, so equal addresses collide in hash-based collections. Every
 * method catches its own exceptions, reports them through HandleExceptionUtils with the tag
 * "MyAccount", and returns a fallback such as null, false, 0 or "".
 */
package com.melvovan.mobile.myaccount.rewards.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.service.prepay.model.ShippingAddressInterface

/**
 * Because ignoreUnknown is set, JSON keys with no matching property are skipped instead of failing
 * deserialization; missing keys leave the property at its null default.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public data class HwAddress (
    public  var addressId: String? = null,
    public  var addressLine1: String? = null,
    public  var addressLine2: String? = null,
    public  var addressLine3: String? = null,
    public  var addressType: String? = null,
    public  var city: String? = null,
    public  var countryCode: String? = null,
    public  var countryName: String? = null,
    public  var businessName: String? = null,
    public  var firstName: String? = null,
    public  var fullName: String? = null,
    public  var lastName: String? = null,
    public  var email: String? = null,
    public  var phoneNumber: String? = null,
    public  var pickupId: String? = null,
    public  var postalCode: String? = null,
    public  var regionName: String? = null,
    public  var verifiedStatus: String? = null,
    public  var shippingServiceId: String? = null,
    public  var isValid: Boolean? = null,
    public  var lockerInfo: String? = null,
    public val deliveryInstruction: String? = null,
    public val verificationState: Int? = null,
    public val verificationResult: Int? = null,
    public val isDefault: Boolean? = null,
    public val orderSubscriptionUsed: Boolean? = null
) : Parcelable,
    ShippingAddressInterface {

    /**
     * Each interface getter returns its property unchanged, so an unset field and a caught failure
     * both come back as null, and callers cannot tell them apart.
     */
    override fun getAddressFullName(): String? {
        return try {
            this@HwAddress.fullName
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("getAddressFullName", exception, "MyAccount")
            return null
        }
    }

    override fun getAddressCity(): String? {
        return try {
            this@HwAddress.city
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("getAddressCity", exception, "MyAccount")
            return null
        }
    }

    override fun getAddressRegionName(): String? {
        return try {
            this@HwAddress.regionName
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("getAddressRegionName", exception, "MyAccount")
            return null
        }
    }

    override fun getAddressPostalCode(): String? {
        return try {
            this@HwAddress.postalCode
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("getAddressPostalCode", exception, "MyAccount")
            return null
        }
    }

    override fun getAddressCountryName(): String? {
        return try {
            this@HwAddress.countryName
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("getAddressCountryName", exception, "MyAccount")
            return null
        }
    }

    override fun getAddressPhoneNumber(): String? {
        return try {
            this@HwAddress.phoneNumber
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("getAddressPhoneNumber", exception, "MyAccount")
            return null
        }
    }

    override fun getAddressAddressLine1(): String? {
        return try {
            this@HwAddress.addressLine1
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("getAddressAddressLine1", exception, "MyAccount")
            return null
        }
    }

    override fun getAddressAddressLine2(): String? {
        return try {
            this@HwAddress.addressLine2
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("getAddressAddressLine2", exception, "MyAccount")
            return null
        }
    }

    override fun getAddressCountryCode(): String? {
        return try {
            this@HwAddress.countryCode
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("getAddressCountryCode", exception, "MyAccount")
            return null
        }
    }

    // Matches another HwAddress field by field; the full name is compared without surrounding whitespace.
    override fun equals(other: Any?): Boolean {
        // Returns true for the same instance, or for an HwAddress whose listed fields all match.
        // Fields not compared here, such as addressLine3, email, lockerInfo and isDefault, are
        // ignored. Any failure during comparison is reported and treated as not equal.
        return try {
            if (this === other) {
                return true
            }
            // Any mismatch among the 12 compared fields short-circuits to false. Only fullName is
            // trimmed, so " Ann Lee" and "Ann Lee " match, and null matches null because ?.trim()
            // keeps null. However, null does not match "", and city "Paris" does not match "Paris
            // ".
            if ((((((((((((((other !is HwAddress) || (other.addressId != this.addressId)) || (other.addressLine1 != this.addressLine1)) || (other.addressLine2 != this.addressLine2)) || (other.addressType != this.addressType)) || (other.city != this.city)) || (other.countryCode != this.countryCode)) || (other.countryName != this.countryName)) || (other.fullName?.trim() != this.fullName?.trim())) || (other.phoneNumber != this.phoneNumber)) || (other.postalCode != this.postalCode)) || (other.verifiedStatus != this.verifiedStatus)) || (other.regionName != this.regionName))) {
                return false
            }
            // This is reached only when other is an HwAddress and all 12 compared fields agree.
            true
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("equals", exception, "MyAccount")
            return false
        }
    }

    /**
     * The result comes from the fields that equals compares, with fullName trimmed as there.
     */
    override fun hashCode(): Int {
        return try {
            // The list's hash combines its element hashes in order, with null counting as 0.
            // Because fullName is trimmed here as it is in equals, " Ann" and "Ann" hash alike,
            // and any two addresses that equals accepts build equal lists.
            listOf(addressId, addressLine1, addressLine2, addressType, city, countryCode, countryName, fullName?.trim(), phoneNumber, postalCode, verifiedStatus, regionName).hashCode()
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("hashCode", exception, "MyAccount")
            // The fallback 0 still satisfies the hash contract, because equal objects share it. It
            // only makes collisions more likely.
            return 0
        }
    }

    /**
     * Strings are written first in constructor order, and Creator reads them back in that same
     * order. Nullable non-string values are written afterwards as a presence int, followed by the
     * value only when one is present.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            dest.writeString(this.addressId)
            dest.writeString(this.addressLine1)
            dest.writeString(this.addressLine2)
            dest.writeString(this.addressLine3)
            dest.writeString(this.addressType)
            dest.writeString(this.city)
            dest.writeString(this.countryCode)
            dest.writeString(this.countryName)
            dest.writeString(this.businessName)
            dest.writeString(this.firstName)
            dest.writeString(this.fullName)
            dest.writeString(this.lastName)
            dest.writeString(this.email)
            dest.writeString(this.phoneNumber)
            dest.writeString(this.pickupId)
            dest.writeString(this.postalCode)
            dest.writeString(this.regionName)
            dest.writeString(this.verifiedStatus)
            dest.writeString(this.shippingServiceId)
            // A null Boolean is written as a single 0. A present one is written as 1 followed by 1
            // or 0, so isValid = false produces 1, 0 and isValid = true produces 1, 1.
            val isValid: Boolean? = this.isValid

            if (isValid == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt((if (isValid == true) 1 else 0))
            }
            dest.writeString(this.lockerInfo)
            dest.writeString(this.deliveryInstruction)
            val verificationState: Int? = this.verificationState

            // Nullable Ints use the same presence prefix: verificationState = 3 writes 1, 3, while
            // null writes just 0. This lets a stored 0 be told apart from an absent value.
            if (verificationState == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(verificationState)
            }
            val verificationResult: Int? = this.verificationResult

            if (verificationResult == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(verificationResult)
            }
            val isDefault: Boolean? = this.isDefault

            if (isDefault == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt((if (isDefault == true) 1 else 0))
            }
            val orderSubscriptionUsed: Boolean? = this.orderSubscriptionUsed

            if (orderSubscriptionUsed == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt((if (orderSubscriptionUsed == true) 1 else 0))
            }
        } catch (exception: Exception) {
            // Writes made before the exception stay in dest, and the exception is reported here
            // without being rethrown.
            HandleExceptionUtils.handleException("writeToParcel", exception, "MyAccount")
        }
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * All 26 properties appear in declaration order, including email and phoneNumber, so the text
     * contains contact details wherever it is printed.
     */
    override fun toString(): String {
        return try {
            "HwAddress(addressId=" + this.addressId + ", addressLine1=" + this.addressLine1 + ", addressLine2=" + this.addressLine2 + ", addressLine3=" + this.addressLine3 + ", addressType=" + this.addressType + ", city=" + this.city + ", countryCode=" + this.countryCode + ", countryName=" + this.countryName + ", businessName=" + this.businessName + ", firstName=" + this.firstName + ", fullName=" + this.fullName + ", lastName=" + this.lastName + ", email=" + this.email + ", phoneNumber=" + this.phoneNumber + ", pickupId=" + this.pickupId + ", postalCode=" + this.postalCode + ", regionName=" + this.regionName + ", verifiedStatus=" + this.verifiedStatus + ", shippingServiceId=" + this.shippingServiceId + ", isValid=" + this.isValid + ", lockerInfo=" + this.lockerInfo + ", deliveryInstruction=" + this.deliveryInstruction + ", verificationState=" + this.verificationState + ", verificationResult=" + this.verificationResult + ", isDefault=" + this.isDefault + ", orderSubscriptionUsed=" + this.orderSubscriptionUsed + ")"
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("toString", exception, "MyAccount")
            // An empty string is returned when building the text fails.
            return ""
        }
    }

    /**
     * Reads are purely positional: argument order here has to follow both the constructor
     * parameter order and the write order in writeToParcel.
     */
    public class Creator : Parcelable.Creator<HwAddress> {
        public override fun createFromParcel(parcel: Parcel): HwAddress? {
            return try {
                // Kotlin evaluates arguments left to right, so each inline lambda runs, and
                // consumes its ints, exactly at its place in the stream.
                HwAddress(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), {
                    // A presence int of 0 means null, and no second int is read, which matches the
                    // single 0 that writeToParcel writes for null.
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // Any nonzero stored value becomes true, matching the 1 or 0 that
                        // writeToParcel writes.
                        parcel.readInt() != 0
                    }

                }.invoke(), parcel.readString(), parcel.readString(), {
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // The value int follows its presence flag, so 1, 3 restores
                        // verificationState as 3.
                        parcel.readInt()
                    }

                }.invoke(), {
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    }

                }.invoke(), {
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt() != 0
                    }

                }.invoke(), {
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt() != 0
                    }

                }.invoke())
            } catch (exception: Exception) {
                HandleExceptionUtils.handleException("createFromParcel", exception, "MyAccount")
                // On a read failure, the error is reported and null is returned in place of an
                // address.
                null
            }
        }

        public override fun newArray(size: Int): Array<HwAddress?>? {
            return try {
                // Each of the size slots starts as null. A negative size throws, and that
                // exception is caught below.
                arrayOfNulls<HwAddress>(size)
            } catch (exception: Exception) {
                HandleExceptionUtils.handleException("newArray", exception, "MyAccount")
                null
            }
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<HwAddress> = Creator()
    }
}
