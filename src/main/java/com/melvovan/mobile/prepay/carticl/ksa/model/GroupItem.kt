/*
 * Holds a group of cart line items with an optional title, type, promo id, discount type and
 * ending message, and passes it between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order and flag layout. Every method wraps its
 * work in try/catch, hands exceptions to HandleExceptionUtils.handleException and returns a
 * fallback instead of throwing.
 */
package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.mobile.prepay.carticl.model.LineItemViewState

import android.os.Parcel
import android.os.Parcelable
import com.melvovan.aop.plugin.HandleExceptionUtils

data class GroupItem(
    val discountEndingMessage: String? = null,
    val groupTitle: String? = null,
    val groupType: Int? = null,
    val promoId: Int? = null,
    val discountType: Int? = null,
    val lineItems: List<LineItemViewState>? = null
) : Parcelable {

    /**
     * Strings go straight through writeString, which accepts null, while each nullable Int is
     * preceded by a presence flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            dest.writeString(discountEndingMessage)
            dest.writeString(groupTitle)
            // For example, groupType 5 writes 1 then 5, but null writes only 0, so the reader must
            // check the flag before reading a value.
            if (groupType == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(groupType)
            }

            if (promoId == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(promoId)
            }

            if (discountType == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(discountType)
            }

            // The list is written as a flag, then its size, then each LineItemViewState in order,
            // so two items produce 1, 2, item, item.
            if (lineItems == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(lineItems.size)
                lineItems.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
        } catch (e: Exception) {
            // The exception is reported under the method name and "Checkout" rather than
            // propagated.
            HandleExceptionUtils.handleException("writeToParcel", e, "Checkout")
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares every field, and lineItems uses List equality, which checks elements in order with
     * their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        try {
            if (other !is GroupItem) return false

            if (discountEndingMessage != other.discountEndingMessage) return false
            if (groupTitle != other.groupTitle) return false
            if (groupType != other.groupType) return false
            if (promoId != other.promoId) return false
            if (discountType != other.discountType) return false
            if (lineItems != other.lineItems) return false

            return true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("equals", e, "Checkout")
            return false
        }
    }

    /**
     * Combines the fields in declaration order with a multiplier of 31 and counts null as 0, so
     * objects that are equal under equals get equal hashes.
     */
    override fun hashCode(): Int {
        return try {
            var result = discountEndingMessage?.hashCode() ?: 0
            result = 31 * result + (groupTitle?.hashCode() ?: 0)
            result = 31 * result + (groupType?.hashCode() ?: 0)
            result = 31 * result + (promoId?.hashCode() ?: 0)
            result = 31 * result + (discountType?.hashCode() ?: 0)
            result = 31 * result + (lineItems?.hashCode() ?: 0)
            result
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "Checkout")
            0
        }
    }

    /**
     * If building the text throws, an empty string is returned.
     */
    override fun toString(): String {
        return try {
            "GroupItem(" +
                    "discountEndingMessage=$discountEndingMessage, " +
                    "groupTitle=$groupTitle, " +
                    "groupType=$groupType, " +
                    "promoId=$promoId, " +
                    "discountType=$discountType, " +
                    "lineItems=$lineItems" +
                    ")"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("toString", e, "Checkout")
            ""
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupItem> = object : Parcelable.Creator<GroupItem> {

            // Arguments are evaluated left to right, so each flag is read just before its value,
            // matching writeToParcel; a mismatch would shift every later field.
            override fun createFromParcel(parcel: Parcel): GroupItem? {
                return try {
                    GroupItem(
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            val listSize = parcel.readInt()
                            // The list is sized to listSize and filled with that many items. If an
                            // item comes back null, the !! throws and the catch turns the whole
                            // GroupItem into null.
                            ArrayList<LineItemViewState>(listSize).apply {
                                if (listSize != size) {
                                    for (i in 0 until listSize) {
                                        add(
                                            LineItemViewState.CREATOR.createFromParcel(
                                                parcel
                                            )!!
                                        )
                                    }
                                }
                            }
                        }
                    )
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("createFromParcel", e, "Checkout")
                    null
                }

            }

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<GroupItem?>? {
                return try {
                    arrayOfNulls(size)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("newArray", e, "Checkout")
                    null
                }

            }
        }
    }
}
