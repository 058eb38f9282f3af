package com.melvovan.mobile.prepay.cart.subscribe.model

import android.os.Parcel
import android.os.Parcelable
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Every property defaults to null, so an empty instance is valid and parcels as two null strings
 * and a null list.
 */
data class EducationMessage(
    val title: String? = null,
    val message: String? = null,
    val subMessages: List<String>? = null,

    ) : Parcelable {

    /**
     * Write values into the provided [Parcel].
     *
     * @param dest  The [Parcel] to write values into.
     * @param flags Flags for writing values to the [Parcel].
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The three values are read back positionally in this same order, so adding or reordering
        // a property needs the same change in Creator.createFromParcel.
        try {
            dest.writeString(title)
            dest.writeString(message)
            dest.writeStringList(subMessages)
        } catch (e: Exception) {
            // Errors are logged under "Checkout" and not rethrown, which can leave a truncated
            // parcel for the reader.
            HandleExceptionUtils.handleException("writeToParcel", e, "Checkout")
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<EducationMessage> {
        /**
         * Read values from a [Parcel] into a new `T` instance.
         *
         * @param parcel The [Parcel] to read values from.
         * @return An instance of `T` populated by the [Parcel].
         */
        override fun createFromParcel(parcel: Parcel) = try {
            EducationMessage(
                title = parcel.readString(),
                message = parcel.readString(),
                subMessages = parcel.createStringArrayList(),

                )
        } catch (e: Exception) {
            // A failed read yields null, not an exception, so a receiver gets a missing message
            // instead of a crash.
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
            arrayOfNulls<EducationMessage>(size)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("newArray", e, "Checkout")
            null
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EducationMessage> = Creator()
    }
}
