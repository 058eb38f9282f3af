/*
 * WarningMessage carries a warning's code, level, text, type and discount kind between Android
 * components as a Parcelable. writeToParcel writes the fields in a fixed order, and Creator reads
 * them back in that same order, so the two must change together. Most overrides catch any
 * exception, report it to HandleExceptionUtils and return a fallback: null, false, 0 or an empty
 * string.
 */
package com.melvovan.mobile.core.models.legacy

import android.os.Parcel
import android.os.Parcelable
import com.melvovan.aop.plugin.HandleExceptionUtils

data class WarningMessage(
  val displayCode: String? = null,
  val messageLevel: Int? = null,
  val warningMsg: String? = null,
  val warningMsgType: Int? = null,
  val discountType: Int? = null
) : Parcelable {
  class Creator : Parcelable.Creator<WarningMessage> {
    override fun createFromParcel(parcel: Parcel): WarningMessage? {
      try {
      // Arguments are evaluated left to right, so reads follow the write order. A zero flag skips
      // the value read, e.g. a messageLevel of 3 arrives as 1 then 3, and a null arrives as a lone
      // 0.
      return WarningMessage(
          parcel.readString(),
          if (parcel.readInt() == 0) null else parcel.readInt(),
          parcel.readString(),
          if (parcel.readInt() == 0) null else parcel.readInt(),
          if (parcel.readInt() == 0) null else parcel.readInt()
      )
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("createFromParcel", e, "com.melvovan.mobile.core.models.legacy")
      }
      // A failed read yields null rather than a partly built message.
      return null
    }

    override fun newArray(size: Int): Array<WarningMessage?>? {
      try {
      return arrayOfNulls(size)
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("newArray", e, "com.melvovan.mobile.core.models.legacy")
      }
        return null
    }
  }

  // Nullable ints are written as a presence flag (0 or 1) followed by the value.
  override fun writeToParcel(dest: Parcel, flags: Int) {
   try {
     with(dest) {
    writeString(displayCode)
    if (messageLevel == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeInt(messageLevel)
    }
    // Writes must stay in the exact order createFromParcel reads them.
    writeString(warningMsg)
    if (warningMsgType == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeInt(warningMsgType)
    }
    if (discountType == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeInt(discountType)
    }
  }
   } catch (e: Exception) {
     HandleExceptionUtils.handleException("writeToParcel", e, "com.melvovan.mobile.core.models.legacy")
   }
  }

  /**
   * Zero states that the parcel holds no file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<WarningMessage> = Creator()
  }

  override fun equals(other: Any?): Boolean {
    try {
    if (this === other) return true
    if (other !is WarningMessage) return false

    // All five fields must match, and two nulls count as equal.
    if (displayCode != other.displayCode) return false
    if (messageLevel != other.messageLevel) return false
    if (warningMsg != other.warningMsg) return false
    if (warningMsgType != other.warningMsgType) return false
    if (discountType != other.discountType) return false

    return true
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("equals", e, "com.melvovan.mobile.core.models.legacy")
    }
    return false
  }

  override fun hashCode(): Int {
    var result = 0
    try {
      // Each field is folded in with multiplier 31, with null counting as 0, so a message with
      // every field null hashes to 0.
      result = displayCode?.hashCode() ?: 0
      result = 31 * result + (messageLevel?.hashCode() ?: 0)
      result = 31 * result + (warningMsg?.hashCode() ?: 0)
      result = 31 * result + (warningMsgType?.hashCode() ?: 0)
      result = 31 * result + (discountType?.hashCode() ?: 0)
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("hashCode", e, "com.melvovan.mobile.core.models.legacy")
      return 0
    }
    return result
  }

  override fun toString() : String {
    try {
    return "WarningMessage(displayCode=$displayCode, messageLevel=$messageLevel, warningMsg=$warningMsg, warningMsgType=$warningMsgType, discountType=$discountType)"
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("toString", e, "com.melvovan.mobile.core.models.legacy")
    }
    // An empty string is returned only when formatting failed.
    return ""
  }
}
