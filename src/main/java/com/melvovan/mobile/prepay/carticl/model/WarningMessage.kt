/*
 * Carries one checkout warning, with its message, level, display code, discount type and an
 * optional nested ineligibility reason, deserialized by Gson through the serialized names and
 * passed between Android components as a Parcelable. writeToParcel puts each field into the parcel
 * in declaration order, and Creator.createFromParcel reads them back in that same order. Any
 * exception in either direction is reported to HandleExceptionUtils under the "Checkout" tag, so a
 * failed read yields null instead of throwing.
 */
package com.melvovan.mobile.prepay.carticl.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.melvovan.aop.plugin.HandleExceptionUtils

@Keep
data class WarningMessage(
    @SerializedName("warningMsgType")
    val warningMsgType: Int? = null,
    @SerializedName("warningMsg")
    val warningMsg: String? = null,
    @SerializedName("messageLevel")
    val messageLevel: Int? = null,
    @SerializedName("displayCode")
    val displayCode: String? = null,
    @SerializedName("discountType")
    val discountType: Int? = null,
    @SerializedName("ineligibleReason")
    val ineligibleReason: IneligibleReason? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WarningMessage> = Creator()
    }

    class Creator : Parcelable.Creator<WarningMessage> {
        /**
         * Reads must follow writeToParcel exactly: each nullable field is preceded by a flag where
         * 0 means null. For example, messageLevel 3 is written as 1 then 3 and read back as 3,
         * while a null is just 0.
         */
        override fun createFromParcel(parcel: Parcel): WarningMessage? {
            try {
                return WarningMessage(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else IneligibleReason.CREATOR.createFromParcel(
                        parcel
                    )
                )
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("createFromParcel", e, "Checkout")
            }
            // This is reached only when the try block threw, so callers must accept a null
            // WarningMessage.
            return null
        }

        override fun newArray(size: Int): Array<WarningMessage?>? {
            try {
                return arrayOfNulls(size)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newArray", e, "Checkout")
            }
            return null
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            if (warningMsgType == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(warningMsgType)
            }
            dest.writeString(warningMsg)
            if (messageLevel == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(messageLevel)
            }
            dest.writeString(displayCode)
            if (discountType == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(discountType)
            }
            if (ineligibleReason == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // After the flag, the nested reason writes its own fields into the same parcel,
                // and createFromParcel reads them back through IneligibleReason.CREATOR.
                ineligibleReason.writeToParcel(dest, flags)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("writeToParcel", e, "Checkout")
        }
    }
}
