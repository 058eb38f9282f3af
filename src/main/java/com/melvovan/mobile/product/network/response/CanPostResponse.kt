/*
 * Holds three nullable flags from a Gson-mapped response and makes them Parcelable so Android can
 * pass them in a Parcel. writeToParcel and Creator.createFromParcel must share one layout in one
 * order: result, then firstTime, then isPosted.
 */
package com.melvovan.mobile.product.network.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CanPostResponse(
    @SerializedName("result")
    val result: Boolean?,
    @SerializedName("firstTime")
    val firstTime: Boolean?,
    @SerializedName("isPosted")
    val isPosted: Boolean?
) : Parcelable {
    /**
     * Returning 0 reports no special contents, such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable flag is written as a presence marker followed by its value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        result.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // The value is 1 for true and 0 for false, so result = false writes 1 then 0.
                dest.writeInt((if (it) 1 else 0))
            }
        }
        firstTime.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt((if (it) 1 else 0))
            }
        }
        isPosted.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt((if (it) 1 else 0))
            }
        }
    }

    class Creator : Parcelable.Creator<CanPostResponse> {
        override fun newArray(size: Int): Array<CanPostResponse?> {
            return arrayOfNulls(size)
        }

        /**
         * Each argument reads a marker, then reads the value only if the marker is nonzero. Kotlin
         * evaluates arguments left to right, which keeps the reads in step with the writes.
         */
        override fun createFromParcel(parcel: Parcel): CanPostResponse? {
            return CanPostResponse(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CanPostResponse> = Creator()
    }
}
