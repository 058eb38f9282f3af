/*
 * Three optional text fields for a checkout warning, passed between Android components in a
 * Parcel. writeToParcel writes message, optionalLabel and optionalMessage in that order, and
 * Creator reads them back by position, so reordering either side swaps the values. Failures are
 * reported to HandleExceptionUtils, and a failed read yields null.
 */
package com.melvovan.mobile.core.models.legacy.checkout

import android.os.Parcel
import android.os.Parcelable

import com.melvovan.aop.plugin.HandleExceptionUtils

data class Warning(
  val message: String?=null,
  val optionalLabel: String?=null,
  val optionalMessage: String?=null
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    try {
      dest.writeString(message)
      dest.writeString(optionalLabel)
      dest.writeString(optionalMessage)
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("writeToParcel", e, "com.melvovan.mobile.core.models.legacy.checkout")
    }
  }

  class Creator : Parcelable.Creator<Warning> {
    override fun createFromParcel(parcel: Parcel): Warning? =
        try {
          // Kotlin evaluates the arguments left to right, so the three reads follow the write
          // order, and a null string comes back as null.
          Warning(parcel.readString(), parcel.readString(), parcel.readString())
        } catch (e: Exception) {
          HandleExceptionUtils.handleException("createFromParcel", e, "com.melvovan.mobile.core.models.legacy.checkout")
          null
        }

    override fun newArray(size: Int): Array<Warning?>? =
        try {
          arrayOfNulls(size)
        } catch (e: Exception) {
          HandleExceptionUtils.handleException("newArray", e, "com.melvovan.mobile.core.models.legacy.checkout")
          null
        }
  }

  /**
   * This static CREATOR field is what Android uses to rebuild a Warning from a Parcel.
   */
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Warning> = Creator()
  }
}
