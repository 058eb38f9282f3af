/*
 * Carries up to six optional DutiesAndTaxes entries, filled by Gson from JSON, and passes them
 * between Android components through a Parcel. writeToParcel and Creator.createFromParcel must
 * handle the fields in the same order (taxTips, duties, vat, dutiesAndTaxes, tax, includedVat),
 * because the parcel holds no field names. Any exception in either direction is sent to
 * HandleExceptionUtils with the "Checkout" tag and is not rethrown.
 */
package com.melvovan.mobile.prepay.cart.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melvovan.aop.plugin.HandleExceptionUtils

data class DutyAndTax (
  @field:SerializedName("taxTips") val taxTips: DutiesAndTaxes? = null,
  @field:SerializedName("duties") val duties: DutiesAndTaxes? = null,
  @field:SerializedName("vat") val vat: DutiesAndTaxes? = null,
  @field:SerializedName("dutiesAndTaxes") val dutiesAndTaxes: DutiesAndTaxes? = null,
  @field:SerializedName("tax") val tax: DutiesAndTaxes? = null,
  @field:SerializedName("includedVat") val includedVat: DutiesAndTaxes? = null
) : Parcelable {

  /**
   * Returns 0, so no special content flags are reported.
   */
  override fun describeContents(): Int {
    return 0
  }

  // Each field is written as a presence flag (0/1) followed by the value when present
  override fun writeToParcel(dest: Parcel, flags: Int) {
    // If a nested write throws, the error is logged and writing stops there, so only the fields
    // before it stay in the parcel.
    try {
      if (taxTips == null) {
        dest.writeInt(0)
      } else {
        dest.writeInt(1)
        taxTips.writeToParcel(dest, flags)
      }
      if (duties == null) {
        dest.writeInt(0)
      } else {
        dest.writeInt(1)
        duties.writeToParcel(dest, flags)
      }
      if (vat == null) {
        dest.writeInt(0)
      } else {
        dest.writeInt(1)
        vat.writeToParcel(dest, flags)
      }
      if (dutiesAndTaxes == null) {
        dest.writeInt(0)
      } else {
        dest.writeInt(1)
        dutiesAndTaxes.writeToParcel(dest, flags)
      }
      if (tax == null) {
        dest.writeInt(0)
      } else {
        dest.writeInt(1)
        tax.writeToParcel(dest, flags)
      }
      if (includedVat == null) {
        dest.writeInt(0)
      } else {
        dest.writeInt(1)
        includedVat.writeToParcel(dest, flags)
      }
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("writeToParcel", e, "Checkout")
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<DutyAndTax> = Creator()
  }

  class Creator : Parcelable.Creator<DutyAndTax> {

    /**
     * Kotlin evaluates constructor arguments left to right, so the fields are read in the order
     * writeToParcel wrote them. On any exception this logs and returns null instead of an
     * instance.
     */
    override fun createFromParcel(parcel: Parcel): DutyAndTax? {
      return try {
        DutyAndTax(
          taxTips = if (parcel.readInt() == 0) {
            null
          } else {
            DutiesAndTaxes.CREATOR.createFromParcel(parcel)
          }, //taxTips
          duties = if (parcel.readInt() == 0) {
            null
          } else {
            DutiesAndTaxes.CREATOR.createFromParcel(parcel)
          }, //duties
          vat = if (parcel.readInt() == 0) {
            null
          } else {
            DutiesAndTaxes.CREATOR.createFromParcel(parcel)
          }, //vat
          dutiesAndTaxes = if (parcel.readInt() == 0) {
            null
          } else {
            DutiesAndTaxes.CREATOR.createFromParcel(parcel)
          }, //dutiesAndTaxes
          tax = if (parcel.readInt() == 0) {
            null
          } else {
            DutiesAndTaxes.CREATOR.createFromParcel(parcel)
          }, //tax
          includedVat = if (parcel.readInt() == 0) {
            null
          } else {
            DutiesAndTaxes.CREATOR.createFromParcel(parcel)
          }, //includedVat
        )
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("createFromParcel", e, "Checkout")
        return null
      }
    }

    /**
     * Returns an array of size nulls, or null after logging if creating it fails.
     */
    override fun newArray(size: Int): Array<DutyAndTax?>? {
      return try {
        arrayOfNulls(size)
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("newArray", e, "Checkout")
        return null
      }
    }
  }

}
