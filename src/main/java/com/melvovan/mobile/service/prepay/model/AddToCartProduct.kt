/*
 * Describes a product being added to a cart and lets it travel through an Android Parcel.
 * writeToParcel writes the fields in a fixed order, and Creator.createFromParcel reads them back
 * in that same order, so the two must change together. Each nullable Int or Boolean is preceded by
 * an int presence flag. Exceptions on either side go to HandleExceptionUtils, and a failed read
 * then returns null.
 */
package com.melvovan.mobile.service.prepay.model

import android.os.Parcel
import android.os.Parcelable
import com.melvovan.aop.plugin.HandleExceptionUtils

data class AddToCartProduct(
    val pid: String?,
    val quantity: Int?,
    val frequencyId: String? = null,
    val imgUrl: String? = null,
    val displayName: String? = null,
    val frequencyString: String? = null,
    val index: Int? = null,
    val sponsored: Boolean? = null
) : Parcelable {
    /**
     * @see Parcelable for description of what `dest`'s content is.
     * @see Parcelable.Creator for description of how a created object gets the data that `writeToParcel` writes into `dest`.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            dest.writeString(pid)
            // A nullable Int is written as a flag, 0 for null or 1 followed by the value, so
            // quantity 3 becomes 1, 3 and null becomes 0; strings need no flag because writeString
            // carries null itself.
            if (quantity == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(quantity)
            }
            dest.writeString(frequencyId)
            dest.writeString(imgUrl)
            dest.writeString(displayName)
            dest.writeString(frequencyString)
            if (index == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(index)
            }
            if (sponsored == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // After the flag, true is written as 1 and false as 0, so sponsored = true becomes
                // 1, 1.
                dest.writeInt(if (sponsored) 1 else 0)
            }
        } catch (ex: java.lang.Exception) {
            // The exception is passed to HandleExceptionUtils instead of being thrown, so the
            // caller sees a normal return.
            HandleExceptionUtils.handleException("writeToParcel", ex, "Service")
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AddToCartProduct> {
        @Override
        override fun createFromParcel(parcel: Parcel): AddToCartProduct? {
            try {
                // Kotlin evaluates constructor arguments left to right, which keeps the reads in
                // write order; each flag read decides whether the next int is read at all.
                return AddToCartProduct(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            } catch (ex: java.lang.Exception) {
                HandleExceptionUtils.handleException("createFromParcel", ex, "Service")
            }
            // Reached only after an exception was handled above.
            return null
        }

        override fun newArray(size: Int): Array<AddToCartProduct?>? {
            try {
                return arrayOfNulls(size)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newArray", e, "Service")
            }
            return null
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddToCartProduct> = Creator()
    }
}
