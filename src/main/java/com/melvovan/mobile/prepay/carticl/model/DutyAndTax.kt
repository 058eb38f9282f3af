/*
 * Holds six optional Tax values, parsed from JSON by Gson and passed between Android components as
 * a Parcelable. writeToParcel writes each field in a fixed order as a presence int (0 for null, 1
 * for present), followed by that Tax's own parcel data. Creator.createFromParcel reads the same
 * sequence back, so the two methods must keep the same field order and flag scheme or every later
 * field will be misread. Exceptions on either side are caught and handed to HandleExceptionUtils
 * with the "Checkout" tag, and a failed read returns null.
 */
package com.melvovan.mobile.prepay.carticl.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melvovan.aop.plugin.HandleExceptionUtils

data class DutyAndTax(
    @SerializedName("tax")
    val tax: Tax? = null,
    @SerializedName("taxTips")
    val taxTips: Tax? = null,
    @SerializedName("duties")
    val duties: Tax? = null,
    @SerializedName("vat")
    val vat: Tax? = null,
    @SerializedName("dutiesAndTaxes")
    val dutiesAndTaxes: Tax? = null,
    @SerializedName("includedVat")
    val includedVat: Tax? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            with(dest) {
                // The flag lets the reader know whether Tax data follows; for example, with only
                // vat set, the parcel holds 0, 0, 0, 1, then vat's data, 0, 0.
                if (tax == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    tax.writeToParcel(this, flags)
                }
                if (taxTips == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    taxTips.writeToParcel(this, flags)
                }
                if (duties == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    duties.writeToParcel(this, flags)
                }
                if (vat == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    vat.writeToParcel(this, flags)
                }
                if (dutiesAndTaxes == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    dutiesAndTaxes.writeToParcel(this, flags)
                }
                if (includedVat == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    includedVat.writeToParcel(this, flags)
                }
            }
        } catch (e: Exception) {
            // The exception is not rethrown here, so a write that stopped partway still returns
            // normally and leaves only the fields written so far in the parcel.
            HandleExceptionUtils.handleException("writeToParcel", e, "Checkout")
        }
    }

    /**
     * 0 tells the platform that the parcel contents carry no special objects such as file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DutyAndTax?> {
        override fun createFromParcel(parcel: Parcel): DutyAndTax? {
            try {
                // Kotlin evaluates the named arguments in the order they are written, so this
                // order is the read order and must match writeToParcel; each readInt consumes a
                // flag before Tax.CREATOR reads that field's data.
                return DutyAndTax(
                    tax = if (parcel.readInt() == 0) null else Tax.CREATOR.createFromParcel(parcel),
                    taxTips = if (parcel.readInt() == 0) null else Tax.CREATOR.createFromParcel(parcel),
                    duties = if (parcel.readInt() == 0) null else Tax.CREATOR.createFromParcel(parcel),
                    vat = if (parcel.readInt() == 0) null else Tax.CREATOR.createFromParcel(parcel),
                    dutiesAndTaxes = if (parcel.readInt() == 0) null else Tax.CREATOR.createFromParcel(
                        parcel
                    ),
                    includedVat = if (parcel.readInt() == 0) null else Tax.CREATOR.createFromParcel(parcel)
                )
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("createFromParcel", e, "Checkout")
                // Callers get null instead of a partly built object, so they must handle a null
                // result.
                return null
            }
        }

        override fun newArray(size: Int): Array<out DutyAndTax?>? {
            try {
                return arrayOfNulls(size)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newArray", e, "Checkout")
                return null
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DutyAndTax?> = Creator()
    }
}
