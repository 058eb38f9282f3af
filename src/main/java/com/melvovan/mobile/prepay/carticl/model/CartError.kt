/*
 * Holds an optional cart error, with Gson field names for JSON, and implements Parcelable by hand.
 * writeToParcel and Creator.createFromParcel share one field order and one presence-flag layout,
 * so any change to one must be mirrored in the other.
 */
package com.melvovan.mobile.prepay.carticl.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CartError(
    @SerializedName("errorType")
    val errorType: Int? = null,
    @SerializedName("errorSource")
    val errorSource: Int? = null,
    @SerializedName("errorCode")
    val errorCode: Int? = null,
    @SerializedName("errorMessage")
    val errorMessage: String? = null,
    @SerializedName("isInUnavailableGroup")
    val isInUnavailableGroup: Boolean? = null,
    @SerializedName("subErrorCode")
    val subErrorCode: Int? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable Int is written as a flag and then, only when the flag is 1, the value:
        // null gives [0] and 7 gives [1, 7].
        dest.writeInt(if (this.errorType == null) 0 else 1)
        if (errorType != null) {
            dest.writeInt(errorType)
        }
        dest.writeInt(if (this.errorSource == null) 0 else 1)
        if (errorSource != null) {
            dest.writeInt(errorSource)
        }
        dest.writeInt(if (this.errorCode == null) 0 else 1)
        if (errorCode != null) {
            dest.writeInt(errorCode)
        }
        // Parcel.writeString accepts null, so the message needs no separate flag.
        dest.writeString(errorMessage)
        dest.writeInt(if (this.isInUnavailableGroup == null) 0 else 1)
        if (isInUnavailableGroup != null) {
            // The Boolean becomes a second int, so true is [1, 1], false is [1, 0] and null is
            // [0].
            dest.writeInt(if (isInUnavailableGroup) 1 else 0)
        }
        dest.writeInt(if (this.subErrorCode == null) 0 else 1)
        if (subErrorCode != null) {
            dest.writeInt(subErrorCode)
        }
    }

    class Creator : Parcelable.Creator<CartError> {
        override fun createFromParcel(parcel: Parcel): CartError {
            // Named arguments are evaluated in the order written, so each readInt reads the flag
            // first and reads the value only when the flag is non-zero.
            return CartError(
                errorType = if (parcel.readInt() == 0) null else parcel.readInt(),
                errorSource = if (parcel.readInt() == 0) null else parcel.readInt(),
                errorCode = if (parcel.readInt() == 0) null else parcel.readInt(),
                errorMessage = parcel.readString(),
                isInUnavailableGroup = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                subErrorCode = if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<CartError?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android framework looks up by
         * reflection when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CartError> = Creator()
    }
}
