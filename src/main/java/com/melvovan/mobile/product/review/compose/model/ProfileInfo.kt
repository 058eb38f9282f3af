/*
 * Groups a user's profile data (image, display name and its visibility flag, UGC summary,
 * username, badge and country) and carries it across a Parcel. writeToParcel and
 * Creator.createFromParcel walk the seven fields in one fixed order. Nested objects and the
 * Boolean are preceded by a 0/1 presence flag, while strings go straight through writeString.
 * getUserAvatar reaches through ProfileImage to the first thumbnail's fullPath. As in
 * ProfileImage, each override sends exceptions to HandleExceptionUtils.handleException and returns
 * a fallback value.
 */
package com.melvovan.mobile.product.review.compose.model

import android.os.Parcel
import android.os.Parcelable
import com.melvovan.aop.plugin.HandleExceptionUtils

data class ProfileInfo(
    val image: ProfileImage? = null,
    val displayname: String? = null,
    val showDisplayname: Boolean? = null,
    val ugcSummary: UgcSummary? = null,
    val username: String? = null,
    val badge: Badge? = null,
    val country: String? = null
) : Parcelable {
    /**
     * Returns null when the image, its list or the first entry is null, or when the list is empty.
     * A null first entry is not skipped in favour of later thumbnails.
     */
    fun getUserAvatar(): String? {
        try {
            return image?.thumbnails?.firstOrNull()?.fullPath
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getUserAvatar", e, "Product")
            return null
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            if (image == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // The nested ProfileImage writes its bytes inline, directly after this flag and
                // before displayname, so the reader must consume them at this point.
                image.writeToParcel(dest, flags)
            }
            // writeString accepts null itself, so no separate presence flag is needed for strings.
            dest.writeString(displayname)
            // The nullable Boolean takes two ints, a presence flag and then the value. Example:
            // true writes 1,1; false writes 1,0; null writes only 0.
            if (showDisplayname == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (showDisplayname) 1 else 0)
            }
            if (ugcSummary == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                ugcSummary.writeToParcel(dest, flags)
            }
            dest.writeString(username)
            if (badge == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                badge.writeToParcel(dest, flags)
            }
            // Country is written last, and the reader must also read it last.
            dest.writeString(country)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("writeToParcel", e, "Product")
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        try {
            if (this === other) return true
            if (other !is ProfileInfo) return false
            if (image != other.image) return false
            if (displayname != other.displayname) return false
            // For a Boolean?, null and false compare as different values.
            if (showDisplayname != other.showDisplayname) return false
            if (ugcSummary != other.ugcSummary) return false
            if (username != other.username) return false
            if (badge != other.badge) return false
            if (country != other.country) return false
            return true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("equals", e, "Product")
            return false
        }
    }

    override fun hashCode(): Int {
        try {
            // Fields are combined with a multiplier of 31 in the same order as in equals, and null
            // fields contribute 0. Int overflow wraps around without error.
            var result = image?.hashCode() ?: 0
            result = 31 * result + (displayname?.hashCode() ?: 0)
            result = 31 * result + (showDisplayname?.hashCode() ?: 0)
            result = 31 * result + (ugcSummary?.hashCode() ?: 0)
            result = 31 * result + (username?.hashCode() ?: 0)
            result = 31 * result + (badge?.hashCode() ?: 0)
            result = 31 * result + (country?.hashCode() ?: 0)
            return result
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "Product")
            return 0
        }
    }

    override fun toString(): String {
        try {
            return "ProfileInfo(image=$image, displayname=$displayname, showDisplayname=$showDisplayname, ugcSummary=$ugcSummary, username=$username, badge=$badge, country=$country)"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("toString", e, "Product")
            return ""
        }
    }

    class Creator : Parcelable.Creator<ProfileInfo> {
        override fun createFromParcel(parcel: Parcel): ProfileInfo? {
            try {
                // Named arguments are evaluated in source order, and that order matches the write
                // order here. Reordering these lines would shift every later read onto the wrong
                // bytes.
                return ProfileInfo(
                    image = if (parcel.readInt() == 0) null else ProfileImage.CREATOR.createFromParcel(parcel),
                    displayname = parcel.readString(),
                    showDisplayname = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    ugcSummary = if (parcel.readInt() == 0) null else UgcSummary.CREATOR.createFromParcel(parcel),
                    username = parcel.readString(),
                    badge = if (parcel.readInt() == 0) null else Badge.CREATOR.createFromParcel(parcel),
                    country = parcel.readString()
                )
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("createFromParcel", e, "Product")
                // A failed read returns null rather than a partly filled ProfileInfo.
                return null
            }
        }

        /**
         * The array holds only nulls and has the requested size, for use when a Parcel reads
         * arrays of ProfileInfo.
         */
        override fun newArray(size: Int): Array<ProfileInfo?>? {
            try {
                return arrayOfNulls(size)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newArray", e, "Product")
                return null
            }
        }
    }

    companion object {
        /**
         * A static CREATOR field is what the Parcel machinery requires from every Parcelable when
         * it reads one back.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileInfo> = Creator()
    }
}
