package com.melvovan.mobile.product.network.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Notify me request wrapper
 *
 * @param partNumber the product part number
 * @param email the customer email
 * @param captchaResponse the captchaResponse
 * @param captchaAction the captchaAction
 * @param subscribeToMailingList if the customer subscribe to mailing list
 * @param isLoggedIn if the customer is logged in
 */
data class NotifyMeRequest(
    @SerializedName("partNumber")
    val partNumber: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("captchaResponse")
    val captchaResponse: String?,
    @SerializedName("captchaAction")
    val captchaAction: String?,
    @SerializedName("subscribeToMailingList")
    val subscribeToMailingList: Boolean?,
    @SerializedName("isLoggedIn")
    val isLoggedIn: Boolean?
): Parcelable {

    /**
     * Describe the kinds of special objects contained in this Parcelable
     */
    override fun describeContents(): Int {
        // No file descriptors are written, so no CONTENTS_FILE_DESCRIPTOR flag is needed.
        return 0
    }

    /**
     * Flatten this object in to a Parcel
     *
     * @param dest The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     * May be 0 or PARCELABLE_WRITE_RETURN_VALUE.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Any exception is passed to handleException and not rethrown, so the parcel may be left
        // holding only part of the fields.
        try {
            dest.writeString(partNumber)
            dest.writeString(email)
            dest.writeString(captchaResponse)
            dest.writeString(captchaAction)
            // Each nullable Boolean is written as a presence flag followed by its value, so null,
            // false and true stay distinct: null gives one 0, false gives 1 then 0, true gives 1
            // then 1.
            if (subscribeToMailingList == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (subscribeToMailingList) 1 else 0)
            }
            if (isLoggedIn == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (isLoggedIn) 1 else 0)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("writeToParcel", e, "Product")
        }
    }

    /**
     * See [android.os.Parcelable.Creator]
     */
    class Creator : Parcelable.Creator<NotifyMeRequest> {

        /**
         * Create a new instance of the Parcelable class, instantiating it
         * from the given Parcel whose data had previously been written by
         * Parcelable.writeToParcel()
         *
         * @param parcel The Parcel to read the object's data from.
         * @return Return a new instance of the Parcelable class.
         */
        override fun createFromParcel(parcel: Parcel): NotifyMeRequest? {
            try {
                // Fields must be read in exactly the order writeToParcel writes them; reordering
                // either side shifts every later read.
                return NotifyMeRequest(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            } catch (e: Exception) {
                // A read failure is reported and yields null rather than a partial object, so
                // callers of this Creator must accept a null result.
                HandleExceptionUtils.handleException("createFromParcel", e, "Product")
                return null
            }
        }

        /**
         * Create a new array of the Parcelable class.
         *
         * @param size Size of the array.
         * @return Returns an array of the Parcelable class, with every entry
         * initialized to null.
         */
        override fun newArray(size: Int): Array<NotifyMeRequest?>? {
            // Failures are reported and turned into a null array instead of being thrown.
            return try {
                arrayOfNulls(size)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newArray", e, "Product")
                return null
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<NotifyMeRequest> = Creator()
    }
}
