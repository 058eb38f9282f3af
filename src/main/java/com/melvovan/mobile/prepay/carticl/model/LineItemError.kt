/*
 * Carries nine optional error fields: numeric type, source, code, sub-code, restriction and
 * prohibit codes, a visibility flag and two message strings, filled from JSON by Gson through the
 * serialized names. It is passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel are a pair that must write and read the same fields in the same order,
 * so adding or moving a property means editing both. equals and hashCode cover all nine
 * properties.
 */
package com.melvovan.mobile.prepay.carticl.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LineItemError(
    @SerializedName("errorType")
    val errorType: Int? = null,
    @SerializedName("errorSource")
    val errorSource: Int? = null,
    @SerializedName("errorCode")
    val errorCode: Int? = null,
    @SerializedName("restrictionType")
    val restrictionType: Int? = null,
    @SerializedName("isVisibleInShippingInfo")
    val isVisibleInShippingInfo: Boolean? = null,
    @SerializedName("subErrorCode")
    val subErrorCode: Int? = null,
    @SerializedName("prohibitType")
    val prohibitType: Int? = null,
    @SerializedName("errorMessage")
    val errorMessage: String? = null,
    @SerializedName("errorReason")
    val errorReason: String? = null) : Parcelable {
    // Each nullable value is preceded by a presence flag: 0 = null, 1 = value follows
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel.writeInt has no null form, so a null Int takes one int (0) and a present one
        // takes two; for example errorType = 5 writes 1 then 5.
        if (errorType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(errorType)
        }
        if (errorSource == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(errorSource)
        }
        if (errorCode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(errorCode)
        }
        if (restrictionType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(restrictionType)
        }
        if (isVisibleInShippingInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Boolean is stored as an int, true as 1 and false as 0; the reader turns any
            // non-zero value back into true.
            dest.writeInt(if(isVisibleInShippingInfo) 1 else 0)
        }
        if (subErrorCode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(subErrorCode)
        }
        if (prohibitType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(prohibitType)
        }
        // Strings need no flag because writeString itself records null; they come last, matching
        // the last two reads in createFromParcel.
        dest.writeString(errorMessage)
        dest.writeString(errorReason)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LineItemError) return false

        if (this.errorType != other.errorType) return false
        if (this.errorSource != other.errorSource) return false
        if (this.errorCode != other.errorCode) return false
        if (this.restrictionType != other.restrictionType) return false
        if (this.isVisibleInShippingInfo != other.isVisibleInShippingInfo) return false
        if (this.subErrorCode != other.subErrorCode) return false
        if (this.prohibitType != other.prohibitType) return false
        if (this.errorMessage != other.errorMessage) return false
        if (this.errorReason != other.errorReason) return false

        return true
    }

    override fun hashCode(): Int {
        // Each nullable property adds 0 when null, so an instance with every field null hashes to
        // 0.
        var result = errorType?.hashCode() ?: 0
        result = 31 * result + (errorSource?.hashCode() ?: 0)
        result = 31 * result + (errorCode?.hashCode() ?: 0)
        result = 31 * result + (restrictionType?.hashCode() ?: 0)
        result = 31 * result + (isVisibleInShippingInfo?.hashCode() ?: 0)
        result = 31 * result + (subErrorCode?.hashCode() ?: 0)
        result = 31 * result + (prohibitType?.hashCode() ?: 0)
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        result = 31 * result + (errorReason?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LineItemError(errorType=$errorType, errorSource=$errorSource, errorCode=$errorCode, restrictionType=$restrictionType, isVisibleInShippingInfo=$isVisibleInShippingInfo, subErrorCode=$subErrorCode, prohibitType=$prohibitType, errorMessage=$errorMessage, errorReason=$errorReason)"
    }

    companion object CREATOR : Parcelable.Creator<LineItemError> {
        /**
         * Reads follow the write order exactly: for each Int the flag is read first, and only when
         * it is not 0 is the value read; otherwise no value was written, so none is read. Any
         * change in order would shift every later field.
         */
        override fun createFromParcel(parcel: Parcel): LineItemError {
            return LineItemError(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Used by the Parcelable framework to size arrays of this type; every slot starts as null.
         */
        override fun newArray(size: Int): Array<LineItemError?> {
            return arrayOfNulls(size)
        }

    }

}
