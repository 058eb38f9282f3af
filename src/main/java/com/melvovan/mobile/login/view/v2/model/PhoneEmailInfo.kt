/*
 * Holds a phone-or-email entry with its calling code and country code, and lets Android pass it
 * between components as a Parcelable. writeToParcel and CREATOR.createFromParcel must stay in
 * step: first an int presence flag, then the calling code's own fields, then countryCode, then
 * phoneOrEmail. Every override catches exceptions, reports them under the "Login" tag and returns
 * a default (null, false, 0 or an empty string) instead of throwing.
 */
package com.melvovan.mobile.login.view.v2.model

import android.os.Parcel
import android.os.Parcelable
import com.melvovan.aop.plugin.HandleExceptionUtils

data class PhoneEmailInfo(
    var callingCode: CallingCode? = null,
    var countryCode: String? = null,
    var phoneOrEmail: String? = null
): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            // Writing only a 0 for a null calling code keeps the two strings at the positions the
            // reader expects, because the reader reads calling-code fields only after a non-zero
            // flag.
            if (callingCode == null) dest.writeInt(0) else {
                dest.writeInt(1)
                callingCode?.writeToParcel(dest, flags)
            }
            dest.writeString(countryCode)
            dest.writeString(phoneOrEmail)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("writeToParcel", e, "Login")
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PhoneEmailInfo> {
        /**
         * If any read fails, this returns null rather than a partly built object, so code that
         * calls the creator must handle a null result.
         */
        override fun createFromParcel(parcel: Parcel): PhoneEmailInfo? {
            return try {
                // A leading 0 marks an absent calling code
                PhoneEmailInfo(
                    if (parcel.readInt() == 0) null else CallingCode.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString()
                )
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("createFromParcel", e, "Login")
                null
            }
        }

        override fun newArray(size: Int): Array<PhoneEmailInfo?>? {
            return try {
                arrayOfNulls(size)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newArray", e, "Login")
                null
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        return try {
            if (other !is PhoneEmailInfo) return false

            if (callingCode != other.callingCode) return false
            if (countryCode != other.countryCode) return false
            if (phoneOrEmail != other.phoneOrEmail) return false

            return true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("equals", e, "Login")
            false
        }
    }

    override fun hashCode(): Int {
        return try {
            // Combines the fields with the usual 31 multiplier and counts null as 0. For example,
            // if only countryCode is set and its hash is h, the result is 31 * (31 * 0 + h) + 0 =
            // 31h.
            var result = callingCode?.hashCode() ?: 0
            result = 31 * result + (countryCode?.hashCode() ?: 0)
            result = 31 * result + (phoneOrEmail?.hashCode() ?: 0)
            result
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "Login")
            0
        }
    }

    override fun toString(): String {
        return try {
            "PhoneEmailInfo(callingCode=$callingCode, countryCode=$countryCode, phoneOrEmail=$phoneOrEmail)"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("toString", e, "Login")
            ""
        }
    }
}
