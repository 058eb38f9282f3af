package com.melvovan.mobile.product.network.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Remove notify me request wrapper
 *
 * @param email the customer's email
 */
data class RemoveNotifyMeRequest(
    @SerializedName("email")
    val email: String?
) : Parcelable {

    /**
     * Describe the kinds of special objects contained in this Parcelable
     */
    override fun describeContents(): Int {
        // Only a string is written and no file descriptors, so no content flags are reported.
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
        try {
            // The email is the only field written, so createFromParcel must read exactly one
            // string.
            dest.writeString(email)
        } catch (e: Exception) {
            // The exception is reported and not rethrown, so nothing reaches the caller.
            HandleExceptionUtils.handleException("writeToParcel", e, "Product")
        }
    }

    /**
     * See [android.os.Parcelable.Creator]
     */
    class Creator : Parcelable.Creator<RemoveNotifyMeRequest> {

        /**
         * Create a new instance of the Parcelable class, instantiating it
         * from the given Parcel whose data had previously been written by
         * Parcelable.writeToParcel()
         *
         * @param parcel The Parcel to read the object's data from.
         * @return Return a new instance of the Parcelable class.
         */
        override fun createFromParcel(parcel: Parcel): RemoveNotifyMeRequest? {
            // A read failure is reported and yields null rather than a RemoveNotifyMeRequest.
            try {
                return RemoveNotifyMeRequest(parcel.readString())
            } catch (e: Exception) {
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
        override fun newArray(size: Int): Array<RemoveNotifyMeRequest?>? {
            // Failures are reported and the caller gets a null array instead of an exception.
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
        val CREATOR: Parcelable.Creator<RemoveNotifyMeRequest> = Creator()
    }
}
