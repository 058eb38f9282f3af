/*
 * Carries the strings and an optional flag for an address-check dialog, and makes them Parcelable
 * by hand. writeToParcel writes the six strings in declaration order and then the flag.
 * Creator.createFromParcel reads them back in the same order, so any field added or reordered must
 * change both methods together. equals, hashCode and toString each repeat what a data class would
 * generate. Each one is wrapped in a try that reports failures to HandleExceptionUtils under
 * "Checkout" and returns a fallback value.
 */
package com.melvovan.mobile.prepay.shipping.domain

import android.os.Parcel
import android.os.Parcelable
import com.melvovan.aop.plugin.HandleExceptionUtils

data class VerifyDialogData(
    val title: String? = null,
    val msg: String? = null,
    val suggest: String? = null,
    val entered: String? = null,
    val btn0Msg: String? = null,
    val btn1Msg: String? = null,
    val showSuggestAddress: Boolean? = true,
) : Parcelable {

    /**
     * Any exception is reported and swallowed, so the caller gets no error even if only part of
     * the data was written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            dest.writeString(title)
            dest.writeString(msg)
            dest.writeString(suggest)
            dest.writeString(entered)
            dest.writeString(btn0Msg)
            dest.writeString(btn1Msg)
            // A leading 0/1 marks whether the nullable flag is present
            if (showSuggestAddress == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // For example, true writes 1 then 1, false writes 1 then 0, and null writes a
                // single 0. This matches the two-step read in createFromParcel.
                dest.writeInt(if (showSuggestAddress == true) 1 else 0)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("writeToParcel", e, "Checkout")
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares all seven properties with ==, so two null values count as equal. If an exception is
     * reported, the result is false.
     */
    override fun equals(other: Any?): Boolean {
        try {
            if (this === other) return true
            if (other !is VerifyDialogData) return false

            if (title != other.title) return false
            if (msg != other.msg) return false
            if (suggest != other.suggest) return false
            if (entered != other.entered) return false
            if (btn0Msg != other.btn0Msg) return false
            if (btn1Msg != other.btn1Msg) return false
            if (showSuggestAddress != other.showSuggestAddress) return false

            return true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("equals", e, "Checkout")
            return false
        }
    }

    /**
     * Folds each property's hash with a multiplier of 31, and a null property adds 0. An instance
     * with every property null hashes to 0, which is also the value returned after a reported
     * exception.
     */
    override fun hashCode(): Int {
        try {
            var result = title?.hashCode() ?: 0
            result = 31 * result + (msg?.hashCode() ?: 0)
            result = 31 * result + (suggest?.hashCode() ?: 0)
            result = 31 * result + (entered?.hashCode() ?: 0)
            result = 31 * result + (btn0Msg?.hashCode() ?: 0)
            result = 31 * result + (btn1Msg?.hashCode() ?: 0)
            result = 31 * result + (showSuggestAddress?.hashCode() ?: 0)
            return result
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "Checkout")
            return 0
        }
    }

    override fun toString(): String {
        try {
            return "VerifyDialogData(title=$title, msg=$msg, suggest=$suggest, entered=$entered, btn0Msg=$btn0Msg, btn1Msg=$btn1Msg, showSuggestAddress=$showSuggestAddress)"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("toString", e, "Checkout")
            return ""
        }
    }

    class Creator : Parcelable.Creator<VerifyDialogData> {
        /**
         * The first six readString calls fill the six strings in constructor order. The marker int
         * then decides the flag: 0 gives null, and otherwise a second int is read, where any
         * nonzero value means true. Returns null if reading throws.
         */
        override fun createFromParcel(parcel: Parcel): VerifyDialogData? {
            try {
                return VerifyDialogData(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt() != 0
                    }
                )
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("createFromParcel", e, "Checkout")
                return null
            }
        }

        /**
         * Returns an array of nulls of the requested length, or null if an exception is reported.
         */
        override fun newArray(size: Int): Array<VerifyDialogData?>? {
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
        val CREATOR: Parcelable.Creator<VerifyDialogData> = Creator()
    }
}
