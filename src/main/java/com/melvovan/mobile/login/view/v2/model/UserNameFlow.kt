/*
 * Mutable state record that Android can carry through a Parcel. writeToParcel and
 * Creator.createFromParcel must agree field by field, in the order username, exist, mobileCountry,
 * maskRequired, loadFinished, progress. Each nullable Boolean is written as a presence int (0 for
 * null, else 1) followed by its value int. Exceptions in the parcel routines go to
 * HandleExceptionUtils under the "Login" tag, and the routine then returns null or stops writing
 * instead of throwing.
 */
package com.melvovan.mobile.login.view.v2.model

import android.os.Parcel
import android.os.Parcelable

import com.melvovan.aop.plugin.HandleExceptionUtils

data class UserNameFlow(
    var username: String? = null,
    var exist: Boolean? = null,
    var mobileCountry: String? = null,
    var maskRequired: Boolean? = null,
    var loadFinished: Boolean = false,
    var progress: Int = 0
) : Parcelable {

    class Creator : Parcelable.Creator<UserNameFlow> {
        /**
         * Reads in exactly the write order. For example, exist = false arrives as ints 1,0 and
         * becomes false, while a lone 0 gives null and the next read moves on to mobileCountry.
         */
        override fun createFromParcel(source: Parcel): UserNameFlow? {
            try {
                // Nullable booleans are stored as a presence flag followed by the value
                return UserNameFlow(
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt() != 0,
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt()
                )
            } catch (t: Exception) {
                HandleExceptionUtils.handleException("createFromParcel", t, "Login")
                return null
            }
        }

        override fun newArray(size: Int): Array<UserNameFlow?>? {
            try {
                return arrayOfNulls(
                        size
                )
            } catch (t: Exception) {
                HandleExceptionUtils.handleException("newArray", t, "Login")
                return null
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserNameFlow> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            with(dest) {
                this?.writeString(username)
                if (exist == null) {
                    this?.writeInt(0)
                } else {
                    this?.writeInt(1)
                    // The assertion is needed because exist is a var and cannot be smart-cast; the
                    // if branch above has already handled null.
                    this?.writeInt(if (exist!!) 1 else 0)
                }
                this?.writeString(mobileCountry)
                if (maskRequired == null) {
                    this?.writeInt(0)
                } else {
                    this?.writeInt(1)
                    this?.writeInt(if (maskRequired!!) 1 else 0)
                }
                this?.writeInt(if (loadFinished) 1 else 0)
                this?.writeInt(progress)
            }
        } catch (t: Exception) {
            HandleExceptionUtils.handleException("writeToParcel", t, "Login")

        }
    }
}
