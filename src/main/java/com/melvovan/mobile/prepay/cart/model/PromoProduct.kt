/*
 * Holds one promotional product's ids, display text, image and price strings so it can be passed
 * between Android components in a Parcel. writeToParcel flattens the thirteen fields in
 * declaration order, and the nested Creator rebuilds an instance by reading that same sequence
 * back. Both sides must therefore keep the same field order and the same encoding for each field.
 * The companion exposes the Creator as CREATOR, where the framework looks for it. Exceptions in
 * writing, reading or array creation are passed to HandleExceptionUtils with the tag "Checkout"
 * and are not rethrown.
 */
package com.melvovan.mobile.prepay.cart.model

import android.os.Parcel
import android.os.Parcelable
import com.melvovan.aop.plugin.HandleExceptionUtils

data class PromoProduct(
    val promoId : Int? = null,
    val productId : Int? = null,
    val displayName : String? = null,
    val partNumber : String? = null,
    val brandName : String? = null,
    val frontImg : String? = null,
    val primaryImageIndex : Int? = null,
    val productUrl : String? = null,
    val listPrice : String? = null,
    val adjustedTotal : String? = null,
    val discountMessage : String? = null,
    val promoDetails : String? = null,
    val eligibleSubtotalRatio : Int? = null,
) : Parcelable {

    // Nullable ints are written as a presence flag (0 or 1) followed by the value when present.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A failure partway is only reported; any fields written before it remain in dest.
        try {
            // Example: promoId = null and productId = 42 write the ints 0, then 1 and 42.
            promoId?.let {
                dest.writeInt(1)
                dest.writeInt(promoId)
            } ?: run {
                dest.writeInt(0)
            }
            productId?.let {
                dest.writeInt(1)
                dest.writeInt(productId)
            } ?: run {
                dest.writeInt(0)
            }
            // Parcel.writeString accepts null and readString returns it as null, so the string
            // fields need no presence flag.
            dest.writeString(displayName)
            dest.writeString(partNumber)
            dest.writeString(brandName)
            dest.writeString(frontImg)
            primaryImageIndex?.let {
                dest.writeInt(1)
                dest.writeInt(primaryImageIndex)
            } ?: run {
                dest.writeInt(0)
            }
            dest.writeString(productUrl)
            dest.writeString(listPrice)
            dest.writeString(adjustedTotal)
            dest.writeString(discountMessage)
            dest.writeString(promoDetails)
            eligibleSubtotalRatio?.let {
                dest.writeInt(1)
                dest.writeInt(eligibleSubtotalRatio)
            } ?: run {
                dest.writeInt(0)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("writeToParcel", e, "Checkout")
        }
    }

    /**
     * Returning 0 declares that the flattened content holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PromoProduct> {
        override fun createFromParcel(parcel: Parcel): PromoProduct? {
            try {
                // Arguments are positional and read in the same order writeToParcel wrote them. A
                // flag of 0 yields null without reading a value, and any other flag reads the
                // following int. For the ints 0, 1, 42 this gives promoId = null and productId =
                // 42.
                return PromoProduct(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("createFromParcel", e, "Checkout")
            }
            // Reached only when reading throws, so callers get null instead of an exception.
            return null
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<PromoProduct?>? {
            try {
                return arrayOfNulls(size)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newArray", e, "Checkout")
            }
            return null
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromoProduct> = Creator()
    }
}
