/*
 * Parcelable tax line of the cart summary, filled by Gson through the SerializedName keys and
 * moved between Android components by parcel. writeToParcel and Creator.createFromParcel must
 * agree field by field: seven strings, then two nullable values, each carried as an int presence
 * flag. Both sides, and newArray, report any exception to HandleExceptionUtils instead of throwing
 * it.
 */
package com.melvovan.mobile.prepay.carticl.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * One duty or tax line of the cart summary (tax, duties, VAT ...), with its help text. Fields are
 * written to the parcel in declaration order and read back in the same order by Creator.
 */
data class Tax(
    @SerializedName("label") val label: String? = null,
    @SerializedName("content") val content: String? = null,
    @SerializedName("helpTitle") val helpTitle: String? = null,
    @SerializedName("helpContent") val helpContent: String? = null,
    @SerializedName("taxInfoPath") val taxInfoPath: String? = null,
    @SerializedName("taxInfoUrl") val taxInfoUrl: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("isTaxCollectedOnDelivery") val isTaxCollectedOnDelivery: Boolean? = null,
    @SerializedName("rawAmount") val rawAmount: Double? = null,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            dest.writeString(label)
            dest.writeString(content)
            dest.writeString(helpTitle)
            dest.writeString(helpContent)
            dest.writeString(taxInfoPath)
            dest.writeString(taxInfoUrl)
            dest.writeString(description)
            // Nullable values are written as a presence flag followed by the value.
            if (isTaxCollectedOnDelivery == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // The Boolean goes out as an int: false writes the pair 1, 0; true writes 1, 1;
                // null writes only 0.
                dest.writeInt(if (isTaxCollectedOnDelivery) 1 else 0)
            }
            if (rawAmount == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // A present rawAmount of 12.5 writes 1, then the double 12.5.
                dest.writeDouble(rawAmount)
            }
        } catch (e: Exception) {
            // A failure is reported, not rethrown; fields written before it stay in the parcel.
            HandleExceptionUtils.handleException("writeToParcel", e, "Checkout")
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Tax> {
        /**
         * Reads in write order. For each flag pair a leading 0 means null; otherwise the next int
         * or double is the value, and any nonzero int reads as true. Returns null when reading
         * throws.
         */
        override fun createFromParcel(parcel: Parcel): Tax? {
            return try {
                Tax(
                    label = parcel.readString(),
                    content = parcel.readString(),
                    helpTitle = parcel.readString(),
                    helpContent = parcel.readString(),
                    taxInfoPath = parcel.readString(),
                    taxInfoUrl = parcel.readString(),
                    description = parcel.readString(),
                    isTaxCollectedOnDelivery = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    rawAmount = if (parcel.readInt() == 0) null else parcel.readDouble(),
                )
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("createFromParcel", e, "Checkout")
                null
            }
        }

        override fun newArray(size: Int): Array<Tax?>? {
            return try {
                arrayOfNulls(size)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newArray", e, "Checkout")
                null
            }
        }
    }

    /**
     * Exposes one shared Creator instance as the static CREATOR field.
     */
    companion object {
        // Android looks this static field up by name.
        @JvmField
        val CREATOR: Parcelable.Creator<Tax> = Creator()
    }
}
