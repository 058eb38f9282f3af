package com.melvovan.mobile.prepay.cart.subscribe.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * The SerializedName keys match the property names, so renaming a property keeps the same JSON key
 * only if the annotation stays unchanged.
 */
data class Frequency(
    @SerializedName("frequencyId")
    val frequencyId: String? = null,
    @SerializedName("frequencyText")
    val frequencyText: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("translatedValue")
    val translatedValue: String? = null,
) : Parcelable {
    /**
     * Write values into the provided [Parcel].
     *
     * @param dest  The [Parcel] to write values into.
     * @param flags Flags for writing values to the [Parcel].
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The four strings are read back by position, so this order must stay identical to the
        // constructor arguments in Creator.createFromParcel.
        try {
            dest.writeString(frequencyId)
            dest.writeString(frequencyText)
            dest.writeString(name)
            dest.writeString(translatedValue)
        } catch (e: Exception) {
            // An exception here is only logged, so the parcel can end up with fewer than four
            // strings.
            HandleExceptionUtils.handleException("writeToParcel", e, "Checkout")
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Frequency> {
        /**
         * Read values from a [Parcel] into a new `T` instance.
         *
         * @param parcel The [Parcel] to read values from.
         * @return An instance of `T` populated by the [Parcel].
         */
        override fun createFromParcel(parcel: Parcel) = try {
            Frequency(
                frequencyId = parcel.readString(),
                frequencyText = parcel.readString(),
                name = parcel.readString(),
                translatedValue = parcel.readString(),
            )
        } catch (e: Exception) {
            // Returns null on failure, so anything unparcelling a Frequency has to tolerate null.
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
            arrayOfNulls<Frequency>(size)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("newArray", e, "Checkout")
            null
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable mechanism looks up by
         * name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Frequency> = Creator()
    }
}
