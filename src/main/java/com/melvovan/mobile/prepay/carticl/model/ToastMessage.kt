/*
 * Parcelable toast payload read from JSON through the SerializedName keys. writeToParcel and
 * Creator carry the nullable type behind a presence flag, and they report failures instead of
 * throwing them.
 */
package com.melvovan.mobile.prepay.carticl.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Toast shown with an order discount (OrderDiscount.toastMessage). Parcel layout: content, then a
 * 0/1 flag and the type when present; Creator reads in the same order.
 */
data class ToastMessage(
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("type")
    val type: Int? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            dest.writeString(content)
            // A type of 3 writes 1, then 3; a null type falls to the run branch and writes only 0.
            type?.let {
                dest.writeInt(1)
                dest.writeInt(it)
            } ?: run {
                dest.writeInt(0)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("writeToParcel", e, "Checkout")
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which Android's parcel reading requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ToastMessage> = Creator()
    }

    class Creator : Parcelable.Creator<ToastMessage> {
        /**
         * Arguments are evaluated in order, so content is read before the flag, matching
         * writeToParcel. Returns null when reading fails.
         */
        override fun createFromParcel(parcel: Parcel): ToastMessage? {
            try {
                return ToastMessage(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("createFromParcel", e, "Checkout")
                return null
            }
        }

        /**
         * Returns null rather than throwing when the array cannot be allocated.
         */
        override fun newArray(size: Int): Array<ToastMessage?>? {
            try {
                return arrayOfNulls(size)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newArray", e, "Checkout")
                return null
            }
        }
    }
}
