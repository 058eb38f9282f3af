package com.melvovan.mobile.prepay.cart.model

import android.os.Parcel
import android.os.Parcelable
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Both fields are nullable, and a null reasons list is written as null and comes back as null, not
 * as an empty list.
 */
data class UnavailNotes(
    val message: String?,
    val reasons: List<String>?,
) : Parcelable {
    /**
     * Write values into the provided [Parcel].
     *
     * @param dest  The [Parcel] to write values into.
     * @param flags Flags for writing values to the [Parcel].
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order must match the read order in Creator.createFromParcel exactly, because a
        // Parcel has no field names and fields are read back by position.
        try {
            dest.writeString(message)
            dest.writeStringList(reasons)
        } catch (e: Exception) {
            // A failed write is logged and swallowed, so the parcel may hold only part of the
            // fields and a later read can misalign.
            HandleExceptionUtils.handleException("writeToParcel", e, "Checkout")
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UnavailNotes> {
        /**
         * Read values from a [Parcel] into a new `T` instance.
         *
         * @param parcel The [Parcel] to read values from.
         * @return An instance of `T` populated by the [Parcel].
         */
        override fun createFromParcel(parcel: Parcel) = try {
            UnavailNotes(
                message = parcel.readString(),
                reasons = parcel.createStringArrayList(),
            )
        } catch (e: Exception) {
            // On a read failure this returns null instead of throwing, so whoever unparcels this
            // type must handle a null result.
            HandleExceptionUtils.handleException("createFromParcel", e, "Checkout")
            null
        }

        /**
         * Create a new uninitialized array of `T`.
         *
         * @param size The size of the new array.
         * @return A new array of `T`.
         */
        override fun newArray(size: Int) = try {
            arrayOfNulls<UnavailNotes>(size)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("newArray", e, "Checkout")
            null
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnavailNotes> = Creator()
    }
}
