/*
 * Holds one checkout warning, mapped from JSON keys by Gson's SerializedName and made Parcelable
 * so it can travel in Android bundles and intents. The equals, hashCode and toString overrides
 * each run inside try/catch. A failure is reported to HandleExceptionUtils under "Checkout", and
 * the method then returns false, 0 or an empty string instead of throwing. The parcel format gives
 * each nullable Int and the nested IneligibleReason an int presence flag before the value. Because
 * of this, createFromParcel must read fields in exactly the order writeToParcel writes them.
 */
package com.melvovan.mobile.prepay.carticl.ksa.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melvovan.aop.plugin.HandleExceptionUtils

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
    /**
     * Two instances are equal only when all six properties match, with null equal to null; a
     * caught exception yields false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return try {
            other is WarningMessage &&
                    warningMsgType == other.warningMsgType &&
                    warningMsg == other.warningMsg &&
                    messageLevel == other.messageLevel &&
                    displayCode == other.displayCode &&
                    discountType == other.discountType &&
                    ineligibleReason == other.ineligibleReason
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("equals", e, "Checkout")
            false
        }
    }

    override fun hashCode(): Int {
        return try {
            // Each null property counts as 0 and each step multiplies the running value by 31;
            // warningMsgType=1 with all else null gives 31^5 = 28629151.
            var result = warningMsgType?.hashCode() ?: 0
            result = 31 * result + (warningMsg?.hashCode() ?: 0)
            result = 31 * result + (messageLevel?.hashCode() ?: 0)
            result = 31 * result + (displayCode?.hashCode() ?: 0)
            result = 31 * result + (discountType?.hashCode() ?: 0)
            result = 31 * result + (ineligibleReason?.hashCode() ?: 0)
            result
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "Checkout")
            0
        }
    }

    override fun toString(): String {
        return try {
            "WarningMessage(warningMsgType=$warningMsgType, warningMsg=$warningMsg, messageLevel=$messageLevel, displayCode=$displayCode, discountType=$discountType, ineligibleReason=$ineligibleReason)"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("toString", e, "Checkout")
            ""
        }
    }

    /**
     * Writes a 0 flag for a null Int, or a 1 followed by the value, so warningMsgType=3 writes 1,
     * 3. An exception partway leaves the parcel partly written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            if (warningMsgType == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(warningMsgType)
            }
            // Strings need no flag because Parcel.writeString accepts null and readString returns
            // it.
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
                // The nested object is written inline, so the reader must hand the same parcel to
                // IneligibleReason.CREATOR.
                ineligibleReason.writeToParcel(dest, flags)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("writeToParcel", e, "Checkout")
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable
     * unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<WarningMessage> {
        override fun createFromParcel(parcel: Parcel): WarningMessage? {
            return try {
                // Nullable fields are preceded by a presence flag (0 = null)
                WarningMessage(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else IneligibleReason.CREATOR.createFromParcel(parcel)
                )
            } catch (e: Exception) {
                // Returns null on failure, which is why the return type is nullable.
                HandleExceptionUtils.handleException("createFromParcel", e, "Checkout")
                null
            }
        }

        override fun newArray(size: Int): Array<WarningMessage?>? {
            return try {
                arrayOfNulls<WarningMessage>(size)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newArray", e, "Checkout")
                null
            }
        }
    }
}
