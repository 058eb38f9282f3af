/*
 * Moves two optional flags, a URL and a code verifier through an Android Parcel. The writer and
 * Creator must keep the same field order, and both report errors to HandleExceptionUtils instead
 * of throwing.
 */
package com.melvovan.mobile.login.view.v2.model

import android.os.Parcel
import android.os.Parcelable
import com.melvovan.aop.plugin.HandleExceptionUtils

data class WebPageInfo(
    var load: Boolean? = null,
    var refresh: Boolean? = null,
    var url: String? = null,
    var codeVerifier: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        try{
            // Each nullable Boolean is a presence int, plus a value int if present: load=true
            // writes 1,1, and null writes only 0.
            if (load == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(if (load!!) 1 else 0)
                }

                if (refresh == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(if (refresh!!) 1 else 0)
                }

                // Strings come after both flag groups, matching the order createFromParcel reads.
                dest.writeString(url)
                dest.writeString(codeVerifier)
            }
        catch (e:Exception){
            // The error is swallowed, so the parcel may be left partly written.
            HandleExceptionUtils.handleException("writeToParcel",e,"Login")}
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<WebPageInfo> {
        override fun createFromParcel(parcel: Parcel): WebPageInfo? {
            try{
                // The value int is read only when the presence int is nonzero, which keeps reads
                // aligned with writes.
                val load = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val refresh = if (parcel.readInt() == 0) null else parcel.readInt() != 0

                return WebPageInfo(
                    load = load,
                    refresh = refresh,
                    url = parcel.readString(),
                    codeVerifier = parcel.readString()
                )

        }catch (e:Exception){
                HandleExceptionUtils.handleException("createFromParcel",e,"Login")
                // Returns null on failure.
                return null}}


        override fun newArray(size: Int): Array<WebPageInfo?>? {
            try{
                return arrayOfNulls(size)
        }catch (e:Exception){HandleExceptionUtils.handleException("newArray",e,"Login")
                return null}
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android requires for Parcelable
         * classes.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<WebPageInfo> = Creator()
    }
}
