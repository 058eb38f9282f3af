/*
 * Describes a badge with an optional translation and makes it Parcelable. writeToParcel and
 * Creator.createFromParcel must use the same field order: id, name, type, priority, createdAt,
 * translation. Each nullable Int and the translation are preceded by an int flag, 0 for null and 1
 * for present. Failures in either direction are reported to HandleExceptionUtils instead of
 * thrown.
 */
package com.melvovan.mobile.product.review.compose.model

import android.os.Parcel
import android.os.Parcelable

import com.melvovan.aop.plugin.HandleExceptionUtils

data class Badge(
    val id: String? = null,
    val name: String? = null,
    val type: Int? = null,
    val priority: Int? = null,
    val createdAt: String? = null,
    val translation: BadgeTranslation? = null
) : Parcelable {

    fun getBadgeName(): String? {
        return try {
            // Returns the translated name, or an empty string when there is no translation; the
            // name field is not used here.
            translation?.name ?: ""
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getBadgeName", e, "Product")
            null
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            dest.writeString(id)
            dest.writeString(name)
            // A 0 flag marks a missing type, and a 1 flag is followed by the value, so type 3
            // writes 1 then 3.
            if (type == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(type)
            }

            if (priority == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(priority)
            }

            dest.writeString(createdAt)

            // The translation is written inline by its own writeToParcel, so its layout must match
            // what BadgeTranslation.CREATOR reads.
            if (translation == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                translation.writeToParcel(dest, flags)
            }

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("writeToParcel", e, "Product")
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Badge> {
        override fun createFromParcel(parcel: Parcel): Badge? {
            return try {
                // Arguments are evaluated left to right, so each flag is read before its value;
                // any change in the order misaligns every later field.
                Badge(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else BadgeTranslation.CREATOR.createFromParcel(
                        parcel
                    )
                )
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("createFromParcel", e, "Product")
                null
            }
        }

        override fun newArray(size: Int): Array<Badge?>? {
            return try {
                arrayOfNulls(size)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newArray", e, "Product")
                null
            }
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Badge> = Creator()
    }
}
